/*
 * Gives typed access to five text views in the item_vip_order layout under a RelativeLayout root:
 * the pay style, price and service time values plus two label views. The static inflate methods
 * build the layout and route it through bind. bind resolves the children in a fixed order and
 * either constructs the binding with all five or throws for the first one missing. Nothing is
 * stored besides the found views and the root.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class ItemVipOrderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView payStyle;

    @NonNull
    public final TextView payStyleLabel;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView serviceTime;

    @NonNull
    public final TextView serviceTimeLabel;

    /**
     * Receives views that bind has already resolved and null-checked. The constructor itself does
     * no checks.
     */
    private ItemVipOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView payStyle,
                                @NonNull TextView payStyleLabel, @NonNull TextView price,
                                @NonNull TextView serviceTime, @NonNull TextView serviceTimeLabel) {
        this.rootView = rootView;
        this.payStyle = payStyle;
        this.payStyleLabel = payStyleLabel;
        this.price = price;
        this.serviceTime = serviceTime;
        this.serviceTimeLabel = serviceTimeLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the layout params match parent, while the
        // separate addView below does the actual attaching. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_vip_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Value views and their labels are looked up as separate ids, so removing a label view
            // from the layout fails binding just as removing a value view would.
            id = R.id.tv_pay_style;
            TextView payStyle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (payStyle == null) {
                break missingId;
            }

            id = R.id.tv_pay_style_label;
            TextView payStyleLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (payStyleLabel == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_service_time;
            TextView serviceTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (serviceTime == null) {
                break missingId;
            }

            id = R.id.tv_service_time_label;
            TextView serviceTimeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (serviceTimeLabel == null) {
                break missingId;
            }

            return new ItemVipOrderBinding((RelativeLayout) rootView, payStyle, payStyleLabel, price,
                    serviceTime, serviceTimeLabel);
        }
        // If both tv_price and tv_service_time were absent, id holds tv_price here, since the
        // block exits at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
