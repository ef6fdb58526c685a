/*
 * Binds the item_simulate_search_stock layout, a RelativeLayout root with three required TextViews
 * held in tvStockArea, tvStockCode and tvStockName. Both inflate overloads inflate the layout
 * detached and hand it to bind, which searches the three ids in that order and throws on the first
 * one absent.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class ItemSimulateSearchStockBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStockArea;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStockCode;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvStockName;

    private ItemSimulateSearchStockBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull android.widget.TextView tvStockArea,
            @androidx.annotation.NonNull android.widget.TextView tvStockCode,
            @androidx.annotation.NonNull android.widget.TextView tvStockName) {
        this.rootView = rootView;
        this.tvStockArea = tvStockArea;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemSimulateSearchStockBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent, so the item is created unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSimulateSearchStockBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The item root, not parent, comes back from inflate because attachToRoot is false; the
        // addView call below attaches it when requested and needs parent to be non-null.
        android.view.View root = inflater.inflate(R.layout.item_simulate_search_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemSimulateSearchStockBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        // If tv_stock_code and tv_stock_name are both absent, the first failure ends the block and
        // only tv_stock_code is named.
        missingId: {
            id = R.id.tv_stock_area;
            android.widget.TextView tvStockArea = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStockArea == null) {
                break missingId;
            }

            id = R.id.tv_stock_code;
            android.widget.TextView tvStockCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStockCode == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            android.widget.TextView tvStockName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout throws ClassCastException here.
            return new ItemSimulateSearchStockBinding((android.widget.RelativeLayout) rootView, tvStockArea, tvStockCode,
                    tvStockName);
        }
        // getResourceName turns the saved id into a name such as package:id/tv_stock_code for the
        // exception message.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
