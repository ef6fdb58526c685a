/*
 * Binds the seven child views of the item_topic_list layout, including a custom
 * TopicHeadLinearLayout, under a RelativeLayout root. Callers obtain an instance only through the
 * static methods: the one-argument inflate delegates to the three-argument one, which inflates the
 * layout and passes it to bind. bind looks up each id in order and returns a binding only when
 * every view is found, so all fields are non-null. The first missing view ends the search and is
 * named in a NullPointerException.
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
import com.norvaza.finance.widget.TopicHeadLinearLayout;

public final class ItemTopicListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dashLine;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Found by id and typed as TopicHeadLinearLayout; if the view with id ll_head is of another
     * class, the generic lookup result is cast on assignment and a ClassCastException is raised.
     */
    @NonNull
    public final TopicHeadLinearLayout llHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemTopicListBinding(@NonNull RelativeLayout rootView, @NonNull View dashLine,
            @NonNull ImageView ivIcon, @NonNull TopicHeadLinearLayout llHead,
            @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dashLine = dashLine;
        this.ivIcon = ivIcon;
        this.llHead = llHead;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true, addView below attaches
        // the root, and a null parent would fail there.
        View root = inflater.inflate(R.layout.item_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is updated before every lookup; if dash_line and tv_title were both missing,
            // dash_line would be reported because it is checked first.
            id = R.id.dash_line;
            View dashLine = ViewBindings.findChildViewById(rootView, id);
            if (dashLine == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_head;
            TopicHeadLinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root must be a RelativeLayout for
            // this cast to hold.
            return new ItemTopicListBinding((RelativeLayout) rootView, dashLine, ivIcon, llHead,
                    tvContent, tvCount, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
