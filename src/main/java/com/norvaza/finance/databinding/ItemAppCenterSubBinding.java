/*
 * Inflates the item_app_center_sub layout and keeps its ConstraintLayout root with three
 * ImageViews and one TextView resolved by ID. The inflate overloads create the views and call
 * bind. bind checks iv_del, iv_icon, iv_lable and tv_name in that order and throws, naming the
 * first one absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemAppCenterSubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The spelling matches the layout ID R.id.iv_lable used in bind.
     */
    @NonNull
    public final ImageView ivLable;

    @NonNull
    public final TextView tvName;

    /**
     * Callers cannot construct this directly; bind supplies only non-null views.
     */
    private ItemAppCenterSubBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDel,
        @NonNull ImageView ivIcon, @NonNull ImageView ivLable, @NonNull TextView tvName) {
        this.root = root;
        this.ivDel = ivDel;
        this.ivIcon = ivIcon;
        this.ivLable = ivLable;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAppCenterSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppCenterSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends LayoutParams without attaching, so bind receives the item's own root.
        // Attachment then happens only when requested, and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_app_center_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppCenterSubBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // If iv_del and iv_icon exist but iv_lable does not, id equals R.id.iv_lable on leaving
        // the block, and that is the name reported.
        missingId: {
            id = R.id.iv_del;
            // Searches the descendants of rootView only; null sends control to the throw.
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_lable;
            ImageView ivLable = ViewBindings.findChildViewById(rootView, id);
            if (ivLable == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Requires the item's top view to be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new ItemAppCenterSubBinding((ConstraintLayout) rootView, ivDel, ivIcon, ivLable,
                tvName);
        }
        // The resource name makes the failing ID readable in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
