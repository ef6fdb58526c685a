/*
 * Binds the shared title bar layout. It inflates layout_title, resolves the back and right icons,
 * the right and title texts and the top divider, and treats the root RelativeLayout as the title
 * container. The constructor then copies those same references into alias fields: backButton and
 * backView are ivBack, and titleLayout, titleBar and layoutTitle are the root. A change made
 * through any alias is seen under every other name.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class LayoutTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    /**
     * Not a child lookup: bind passes the root itself here, so this equals getRoot.
     */
    @NonNull
    public final RelativeLayout titleContainer;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View topDivider;
    /** The names some screens use: ivBack, ivRight, tvTitle and the root container. */
    @NonNull
    public final ImageView backButton;
    /**
     * Also ivBack, set in the constructor.
     */
    @NonNull
    public final ImageView backView;
    /**
     * Also ivRight.
     */
    @NonNull
    public final ImageView searchButton;
    /**
     * Also tvTitle.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Also the root container, as are titleBar and layoutTitle below.
     */
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final RelativeLayout layoutTitle;

    /**
     * Takes only the six resolved views plus the root. Every alias field is filled from these
     * references, never from a separate lookup.
     */
    private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                               @NonNull ImageView ivRight, @NonNull RelativeLayout titleContainer, @NonNull TextView tvRight,
                               @NonNull TextView tvTitle, @NonNull View topDivider) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.titleContainer = titleContainer;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.topDivider = topDivider;
        this.backButton = ivBack;
        this.backView = ivBack;
        this.searchButton = ivRight;
        this.titleText = tvTitle;
        this.titleLayout = titleContainer;
        this.titleBar = titleContainer;
        this.layoutTitle = titleContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // The root also serves as the title container. This cast sets no id, so a wrong root
            // type raises ClassCastException, not the missing-view error.
            RelativeLayout titleContainer = (RelativeLayout) rootView;

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This view is stored in the topDivider field, whose name differs from the id.
            id = R.id.v_top_devider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            return new LayoutTitleBinding((RelativeLayout) rootView, ivBack, ivRight, titleContainer,
                    tvRight, tvTitle, topDivider);
        }
        // Names whichever id failed first, in the order iv_back, iv_right, tv_right, tv_title,
        // v_top_devider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
