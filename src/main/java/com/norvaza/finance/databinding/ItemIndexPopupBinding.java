/*
 * Binds the item_index_popup layout so that its four text views and one plain view can be reached
 * as fields without findViewById. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a RelativeLayout.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * Immutable after construction, and a new instance is made on each bind call. An inflated item can
 * be bound again if needed, though each call repeats the lookups.
 */
public final class ItemIndexPopupBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvLatestPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRatio;

    /**
     * Typed only as View, so the lookup accepts any view class with the id v_point.
     */
    @NonNull
    public final View vPoint;

    private ItemIndexPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChange, @NonNull TextView tvLatestPrice, @NonNull TextView tvName, @NonNull TextView tvRatio, @NonNull View vPoint) {
        this.rootView = rootView;
        this.tvChange = tvChange;
        this.tvLatestPrice = tvLatestPrice;
        this.tvName = tvName;
        this.tvRatio = tvRatio;
        this.vPoint = vPoint;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the root gets no parent layout params and must be added to a container
        // by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the item's own root, not the parent.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.item_index_popup, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step stores the id before its lookup, so on a break id names the missing view. If
        // tv_name is absent, tv_change and tv_latest_price were already found, and the message
        // names tv_name.
        missingId: {
            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_latest_price;
            TextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestPrice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ratio;
            TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio == null) {
                break missingId;
            }

            id = R.id.v_point;
            View vPoint = ViewBindings.findChildViewById(rootView, id);
            if (vPoint == null) {
                break missingId;
            }

            // Runs only after all five lookups return views. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ItemIndexPopupBinding((RelativeLayout) rootView, tvChange, tvLatestPrice,
                    tvName, tvRatio, vPoint);
        }
        // getResourceName resolves the id to its package:type/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
