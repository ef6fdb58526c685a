/*
 * Binds the item_element_stock layout, a LinearLayout holding five TextViews, to final typed
 * fields. inflate creates the tree and passes its root to bind. bind resolves the children by id
 * in a fixed order and stops with a NullPointerException naming the first id it fails to find. A
 * binding is created only once all five children are present.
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

// Java bindings for item_element_stock.xml
public final class ItemElementStockBinding implements ViewBinding {

    /**
     * Private root, returned as a LinearLayout by getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceChange;

    @NonNull
    public final TextView tvRatio;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final TextView tvStockName;

    /**
     * Only bind calls this, after each TextView argument has passed its null check.
     */
    private ItemElementStockBinding(
            @NonNull LinearLayout root,
            @NonNull TextView tvPrice,
            @NonNull TextView tvPriceChange,
            @NonNull TextView tvRatio,
            @NonNull TextView tvStockCode,
            @NonNull TextView tvStockName) {
        this.root = root;
        this.tvPrice = tvPrice;
        this.tvPriceChange = tvPriceChange;
        this.tvRatio = tvRatio;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
    }

    @NonNull
    public static ItemElementStockBinding bind(@NonNull View view) {
        // Lookups start with tv_price, so if several ids are absent the exception reports the
        // earliest one in this order.
        int id = R.id.tv_price;
        TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_price_change;
        TextView tvPriceChange = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvPriceChange == null) {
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

        id = R.id.tv_stock_name;
        TextView tvStockName = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvStockName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast after the lookups, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with the missing-view message.
        return new ItemElementStockBinding((LinearLayout) view, tvPrice, tvPriceChange, tvRatio,
                tvStockCode, tvStockName);
    }

    @NonNull
    public static ItemElementStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached with no parent; the caller adds getRoot to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemElementStockBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand below instead of through the inflater, because inflating with
        // attach set returns the parent and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.item_element_stock, parent, false);
        // Setting attachToParent with a null parent ends in a NullPointerException at addView.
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
