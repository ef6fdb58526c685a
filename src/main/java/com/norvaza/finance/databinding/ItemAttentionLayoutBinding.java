/*
 * Gives typed access to the item_attention_layout view tree: a ConstraintLayout root, a
 * CircleImageView under iv_header and a TextView under tv_name. Both inflate overloads build the
 * tree and pass it to bind. bind can also be called on a view inflated elsewhere. It looks up each
 * required child, stops at the first one that is missing, and only calls the private constructor
 * when all are found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view Binding class for {@code R.layout.item_attention_layout}.
 */
public final class ItemAttentionLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final TextView tvName;

    private ItemAttentionLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivHeader, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot stays false lets the inflater give the root layout
        // params from that parent without adding it. Adding happens only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_attention_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttentionLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to one shared error path. id holds the last id tried, so if
        // iv_header is found but tv_name is not, the error names tv_name.
        missingId: {
            id = R.id.iv_header;
            CircleImageView ivHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemAttentionLayoutBinding((ConstraintLayout) rootView, ivHeader, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
