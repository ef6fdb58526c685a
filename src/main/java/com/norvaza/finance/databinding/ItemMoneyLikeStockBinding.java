/*
 * Binds one item_money_like_stock row: the LinearLayout root plus five TextViews found by id. The
 * layout field is not a separate child but the root itself, so layout and getRoot return the same
 * object. inflate creates the row and calls bind, which resolves each child once before the
 * private constructor stores them.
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

public final class ItemMoneyLikeStockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView. bind fills it from a cast of the root, not from an id lookup.
     */
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView moneyStreamIn;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView priceChangeRatio;
    @NonNull
    public final TextView ratio;
    @NonNull
    public final TextView streamIn;

    private ItemMoneyLikeStockBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layout,
            @NonNull TextView moneyStreamIn,
            @NonNull TextView name,
            @NonNull TextView priceChangeRatio,
            @NonNull TextView ratio,
            @NonNull TextView streamIn) {
        this.rootView = rootView;
        this.layout = layout;
        this.moneyStreamIn = moneyStreamIn;
        this.name = name;
        this.priceChangeRatio = priceChangeRatio;
        this.ratio = ratio;
        this.streamIn = streamIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoneyLikeStockBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id ends in an exception.
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a LinearLayout therefore fails
            // with ClassCastException before any missing id can be reported.
            LinearLayout layout = (LinearLayout) rootView;
            id = R.id.tv_money_stream_in;
            TextView moneyStreamIn = ViewBindings.findChildViewById(rootView, id);
            if (moneyStreamIn == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_price_change_ratio;
            TextView priceChangeRatio = ViewBindings.findChildViewById(rootView, id);
            if (priceChangeRatio == null) {
                break missingId;
            }

            id = R.id.tv_ratio;
            TextView ratio = ViewBindings.findChildViewById(rootView, id);
            if (ratio == null) {
                break missingId;
            }

            // Last lookup, so it is only reached when the four ids above were all found.
            id = R.id.tv_stream_in;
            TextView streamIn = ViewBindings.findChildViewById(rootView, id);
            if (streamIn == null) {
                break missingId;
            }

            // rootView and layout receive the same view, cast once more here.
            return new ItemMoneyLikeStockBinding((LinearLayout) rootView, layout, moneyStreamIn,
                    name, priceChangeRatio, ratio, streamIn);
        }
        // For example, if tv_ratio is absent after the first three lookups succeed, id holds
        // R.id.tv_ratio and the message names tv_ratio. tv_stream_in is never checked in that
        // case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMoneyLikeStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent, so the row stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoneyLikeStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the row root and a parent can still supply
        // layout params.
        View root = inflater.inflate(R.layout.item_money_like_stock, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
