/*
 * Gives typed access to five child views of the item_soaring_stock layout, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and hands it to bind. bind searches
 * for the children in a fixed order and builds the binding only when all five are found. The first
 * missing ID stops the search and is named in the thrown exception.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemSoaringStockBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout root;

    @androidx.annotation.NonNull
    public final ImageView ivBg;

    @androidx.annotation.NonNull
    public final TextView tvPriceChangeRate;

    @androidx.annotation.NonNull
    public final TextView tvRiseSpeed;

    @androidx.annotation.NonNull
    public final TextView tvRiseSpeedLabel;

    @androidx.annotation.NonNull
    public final TextView tvStockName;

    private ItemSoaringStockBinding(@androidx.annotation.NonNull RelativeLayout root, @androidx.annotation.NonNull ImageView ivBg,
            @androidx.annotation.NonNull TextView tvPriceChangeRate, @androidx.annotation.NonNull TextView tvRiseSpeed,
            @androidx.annotation.NonNull TextView tvRiseSpeedLabel, @androidx.annotation.NonNull TextView tvStockName) {
        this.root = root;
        this.ivBg = ivBg;
        this.tvPriceChangeRate = tvPriceChangeRate;
        this.tvRiseSpeed = tvRiseSpeed;
        this.tvRiseSpeedLabel = tvRiseSpeedLabel;
        this.tvStockName = tvStockName;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemSoaringStockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, the only pairing that never reaches addView on a
        // null parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSoaringStockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater size the root for that container without
        // attaching it. The optional addView below is the only attach.
        View root = inflater.inflate(R.layout.item_soaring_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemSoaringStockBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Worked case: if tv_rise_speed is missing, the iv_bg and tv_price_change_rate lookups
        // succeed. The third returns null with id still set to R.id.tv_rise_speed, and
        // tv_rise_speed_label and tv_stock_name are never searched.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_price_change_rate;
            TextView tvPriceChangeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceChangeRate == null) {
                break missingId;
            }

            id = R.id.tv_rise_speed;
            TextView tvRiseSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvRiseSpeed == null) {
                break missingId;
            }

            id = R.id.tv_rise_speed_label;
            TextView tvRiseSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRiseSpeedLabel == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A root that is not a
            // RelativeLayout therefore throws ClassCastException only when all children exist.
            return new ItemSoaringStockBinding((RelativeLayout) rootView, ivBg, tvPriceChangeRate,
                    tvRiseSpeed, tvRiseSpeedLabel, tvStockName);
        }
        // getResourceName turns the numeric ID into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
