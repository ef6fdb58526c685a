/*
 * Binds the item_trade layout: a RelativeLayout root with three required TextViews. inflate
 * creates the tree and passes it to bind. bind looks up the three views by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it returns an
 * immutable holder.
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

public final class ItemTradeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTradePrice;

    @NonNull
    public final TextView tvTradeTime;

    @NonNull
    public final TextView tvTradeVolume;

    /**
     * Private: the only ways in are inflate and bind, which check every view before calling this.
     */
    private ItemTradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTradePrice,
            @NonNull TextView tvTradeTime, @NonNull TextView tvTradeVolume) {
        this.rootView = rootView;
        this.tvTradePrice = tvTradePrice;
        this.tvTradeTime = tvTradeTime;
        this.tvTradeVolume = tvTradeVolume;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, with no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflate, so the returned view is the item root, not the parent.
        // addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.item_trade, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id records the lookup in progress, so after a break it identifies the missing view. If
        // tv_trade_time is absent, the message names tv_trade_time.
        missingId: {
            id = R.id.tv_trade_price;
            TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTradePrice == null) {
                break missingId;
            }

            id = R.id.tv_trade_time;
            TextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeTime == null) {
                break missingId;
            }

            id = R.id.tv_trade_volume;
            TextView tvTradeVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeVolume == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a
            // RelativeLayout.
            return new ItemTradeBinding((RelativeLayout) rootView, tvTradePrice, tvTradeTime,
                    tvTradeVolume);
        }
        // getResourceName maps the id to its package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
