/*
 * Binds the item_long_hu layout, whose LinearLayout root carries four TextViews. bind takes the
 * root as it is, resolves tv_name, tv_price, tv_ratio and tv_stock_code beneath it, and throws a
 * NullPointerException naming the first id not found. The root needs no lookup, unlike the child
 * views, and it fills both root and rootLayout.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

// Java bindings for item_long_hu.xml
public final class ItemLongHuBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Refers to the same LinearLayout object as root; this public field lets callers reach it
     * without getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRatio;

    @NonNull
    public final TextView tvStockCode;

    private ItemLongHuBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout rootLayout,
            @NonNull TextView tvName,
            @NonNull TextView tvPrice,
            @NonNull TextView tvRatio,
            @NonNull TextView tvStockCode) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRatio = tvRatio;
        this.tvStockCode = tvStockCode;
    }

    @NonNull
    public static ItemLongHuBinding bind(@NonNull View view) {
        // Taken by cast rather than by id, so no null check applies; a root of another type throws
        // ClassCastException before any child lookup.
        LinearLayout rootLayout = (LinearLayout) view;

        int id = R.id.tv_name;
        // The reused id variable carries the failing id into the exception message.
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_price;
        TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_ratio;
        TextView tvRatio = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvRatio == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_stock_code;
        TextView tvStockCode = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvStockCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // rootLayout is passed twice, once as root and once as the public field, so getRoot() and
        // rootLayout return the same view.
        return new ItemLongHuBinding(rootLayout, rootLayout, tvName, tvPrice, tvRatio, tvStockCode);
    }

    @NonNull
    public static ItemLongHuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLongHuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the return value is the new item itself; attaching, if requested,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.item_long_hu, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
