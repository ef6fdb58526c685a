/*
 * Binds the item_switch_domain layout, a ConstraintLayout with an ImageView, a TextView and a
 * plain View. bind resolves the three by id in that order and throws a NullPointerException naming
 * the first one missing. inflate only builds the tree and hands its root to bind.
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

// Java bindings for item_switch_domain.xml
public final class ItemSwitchDomainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvDomain;

    /**
     * Typed as plain View, so any view class under v_line is accepted.
     */
    @NonNull
    public final View vLine;

    private ItemSwitchDomainBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView ivSelect,
            @NonNull TextView tvDomain,
            @NonNull View vLine) {
        this.root = root;
        this.ivSelect = ivSelect;
        this.tvDomain = tvDomain;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemSwitchDomainBinding bind(@NonNull View view) {
        int id = R.id.iv_select;
        ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_domain;
        TextView tvDomain = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDomain == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.v_line;
        // No cast here, so only a missing view can fail this lookup, not a mismatched type.
        View vLine = ViewBindings.findChildViewById(view, id);
        if (vLine == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
        return new ItemSwitchDomainBinding((ConstraintLayout) view, ivSelect, tvDomain, vLine);
    }

    @NonNull
    public static ItemSwitchDomainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchDomainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind gets the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_switch_domain, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
