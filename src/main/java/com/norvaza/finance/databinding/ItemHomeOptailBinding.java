/*
 * Wraps the item_home_optail layout, exposing its ConstraintLayout root and a single required text
 * view, tvStockName. Inflating through either overload passes the new view to bind, which fails
 * with a NullPointerException naming tv_stockName if that child cannot be found.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class ItemHomeOptailBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStockName;

    private ItemHomeOptailBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView tvStockName) {
        this.rootView = rootView;
        this.tvStockName = tvStockName;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemHomeOptailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemHomeOptailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached so that bind gets the item root; with attachToParent true,
        // parent must be non-null for the addView below.
        android.view.View root = inflater.inflate(R.layout.item_home_optail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemHomeOptailBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        // With only one lookup, the only id this block can report is R.id.tv_stockName.
        missingId: {
            id = R.id.tv_stockName;
            android.widget.TextView tvStockName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            // A root other than a ConstraintLayout throws ClassCastException here.
            return new ItemHomeOptailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvStockName);
        }
        // The message carries the resource name from getResourceName, for example
        // package:id/tv_stockName.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
