/*
 * Gives typed access to a content container and eight text views of the layout_simulate_trade
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout and pass it to
 * bind. bind performs nine ID lookups in a fixed order and constructs the binding only if all of
 * them succeed. bind also accepts a view that was already inflated elsewhere. The first missing ID
 * ends the search and is named in the exception, so the later lookups are skipped.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class LayoutSimulateTradeBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    /**
     * A child LinearLayout found by R.id.ll_content, separate from the root returned by getRoot.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llContent;

    @androidx.annotation.NonNull
    public final TextView tvChange;

    @androidx.annotation.NonNull
    public final TextView tvChangeRate;

    @androidx.annotation.NonNull
    public final TextView tvCostPrice;

    @androidx.annotation.NonNull
    public final TextView tvMarketPrice;

    @androidx.annotation.NonNull
    public final TextView tvNowPrice;

    @androidx.annotation.NonNull
    public final TextView tvPossessCount;

    @androidx.annotation.NonNull
    public final TextView tvStockName;

    @androidx.annotation.NonNull
    public final TextView tvUseableCount;

    private LayoutSimulateTradeBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull LinearLayout llContent,
            @androidx.annotation.NonNull TextView tvChange, @androidx.annotation.NonNull TextView tvChangeRate,
            @androidx.annotation.NonNull TextView tvCostPrice, @androidx.annotation.NonNull TextView tvMarketPrice,
            @androidx.annotation.NonNull TextView tvNowPrice, @androidx.annotation.NonNull TextView tvPossessCount,
            @androidx.annotation.NonNull TextView tvStockName, @androidx.annotation.NonNull TextView tvUseableCount) {
        this.root = root;
        this.llContent = llContent;
        this.tvChange = tvChange;
        this.tvChangeRate = tvChangeRate;
        this.tvCostPrice = tvCostPrice;
        this.tvMarketPrice = tvMarketPrice;
        this.tvNowPrice = tvNowPrice;
        this.tvPossessCount = tvPossessCount;
        this.tvStockName = tvStockName;
        this.tvUseableCount = tvUseableCount;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LayoutSimulateTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses a null parent with false, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutSimulateTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; a given parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.layout_simulate_trade, parent, false);
        if (attachToParent) {
            // Attaches only on request, and parent must then be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutSimulateTradeBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Before each search, id is set to the ID sought, so after a break it identifies the
        // failing lookup. For example, if only tv_useable_count is missing, all eight earlier
        // lookups run first and the message names tv_useable_count.
        missingId: {
            id = R.id.ll_content;
            // findChildViewById returns null instead of throwing when no descendant has the ID,
            // which the null checks rely on.
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_change_rate;
            TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate == null) {
                break missingId;
            }

            id = R.id.tv_cost_price;
            TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tv_market_price;
            TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketPrice == null) {
                break missingId;
            }

            id = R.id.tv_now_price;
            TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNowPrice == null) {
                break missingId;
            }

            id = R.id.tv_possess_count;
            TextView tvPossessCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPossessCount == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            id = R.id.tv_useable_count;
            TextView tvUseableCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUseableCount == null) {
                break missingId;
            }

            // Eight arguments are TextViews, so two swapped ones would still compile and bind the
            // wrong fields. The order must match the constructor's parameter list.
            return new LayoutSimulateTradeBinding((LinearLayout) rootView, llContent, tvChange,
                    tvChangeRate, tvCostPrice, tvMarketPrice, tvNowPrice, tvPossessCount, tvStockName,
                    tvUseableCount);
        }
        // Reached only through a break; the resource name makes the exception say which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
