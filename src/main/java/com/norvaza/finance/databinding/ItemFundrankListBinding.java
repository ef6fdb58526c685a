/*
 * Wraps one inflated item_fundrank_list row, keeping its LinearLayout root and seven TextViews as
 * fields so callers read them directly instead of searching by id. Both inflate overloads end in
 * bind. bind resolves every child once and builds the instance through the private constructor,
 * after which the fields never change. A binding is either complete or not created at all, because
 * bind throws on the first absent id.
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

public final class ItemFundrankListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
     * view it is given to that type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView newPrice;
    @NonNull
    public final TextView percent;
    @NonNull
    public final TextView stockCode;
    @NonNull
    public final TextView stockName;
    @NonNull
    public final TextView xu;
    @NonNull
    public final TextView zhanbi;
    @NonNull
    public final TextView zhuli;

    /**
     * Reached only from bind, which passes a view only after its null check, so every field of a
     * finished binding holds a real view.
     */
    private ItemFundrankListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView newPrice,
            @NonNull TextView percent,
            @NonNull TextView stockCode,
            @NonNull TextView stockName,
            @NonNull TextView xu,
            @NonNull TextView zhanbi,
            @NonNull TextView zhuli) {
        this.rootView = rootView;
        this.newPrice = newPrice;
        this.percent = percent;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.xu = xu;
        this.zhanbi = zhanbi;
        this.zhuli = zhuli;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFundrankListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id ends in an exception.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the id that failed. The return inside the block is the only normal way out.
        missingId: {
            id = R.id.tv_new_price;
            TextView newPrice = ViewBindings.findChildViewById(rootView, id);
            if (newPrice == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView percent = ViewBindings.findChildViewById(rootView, id);
            if (percent == null) {
                break missingId;
            }

            id = R.id.tv_stock_code;
            TextView stockCode = ViewBindings.findChildViewById(rootView, id);
            if (stockCode == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }

            id = R.id.tv_xu;
            TextView xu = ViewBindings.findChildViewById(rootView, id);
            if (xu == null) {
                break missingId;
            }

            id = R.id.tv_zhanbi;
            TextView zhanbi = ViewBindings.findChildViewById(rootView, id);
            if (zhanbi == null) {
                break missingId;
            }

            id = R.id.tv_zhuli;
            TextView zhuli = ViewBindings.findChildViewById(rootView, id);
            if (zhuli == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout. It
            // runs only after all seven children were found, so a missing id is reported first.
            return new ItemFundrankListBinding((LinearLayout) rootView, newPrice, percent,
                    stockCode, stockName, xu, zhanbi, zhuli);
        }
        // For example, if tv_percent is absent, the tv_new_price lookup succeeds and id is left at
        // R.id.tv_percent. The message then ends in the resource name Android builds as
        // package:type/entry, such as com.norvaza.finance:id/tv_percent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFundrankListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFundrankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets a non-null parent supply layout params while the returned view
        // stays the row itself. Attaching, if wanted, is done by hand below.
        View root = inflater.inflate(R.layout.item_fundrank_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
