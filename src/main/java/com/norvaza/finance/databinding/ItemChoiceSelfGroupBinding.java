/*
 * Gives typed access to the item_choice_self_group view tree: a LinearLayout root holding an
 * ImageView (iv_check), a LinearLayout (ll_content), a TextView (tv_group_name) and a plain View
 * (view_line). The inflate overloads create the tree and delegate to bind. bind looks up each id
 * in turn and throws as soon as one is absent, so a returned binding always has all four children
 * set.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

/**
 * A view Binding class for {@code R.layout.item_choice_self_group}.
 */
public final class ItemChoiceSelfGroupBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    /**
     * A LinearLayout nested under the LinearLayout root; bind requires the view under ll_content
     * to be that class.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvGroupName;

    /**
     * Declared as plain View, so any widget class under view_line passes bind.
     */
    @NonNull
    public final View viewLine;

    private ItemChoiceSelfGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull LinearLayout llContent, @NonNull TextView tvGroupName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.llContent = llContent;
        this.tvGroupName = tvGroupName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoiceSelfGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is created without container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceSelfGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false borrows its layout params. The manual
        // addView follows only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_choice_self_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoiceSelfGroupBinding bind(@NonNull View rootView) {
        int id;
        // On a missing child, id still holds the failed lookup. If ll_content is absent after
        // iv_check succeeds, the error names ll_content and the later ids are never tried.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Casting the root requires the layout root to be a LinearLayout; otherwise
            // ClassCastException is thrown.
            return new ItemChoiceSelfGroupBinding((LinearLayout) rootView, ivCheck, llContent,
                    tvGroupName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
