/*
 * Binds one item_stock_choice_self row: a ConstraintLayout root, thirteen children found by id
 * (including a MinuteLineView, nested layouts and seven TextViews), and a rootLayout field that is
 * the root itself. inflate creates the row and calls bind. bind fetches each child once in a fixed
 * order and passes all fifteen views to the private constructor. The fields are final, so the same
 * view objects serve for as long as the binding is kept.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.MinuteLineView;

/**
 * (none)
 */
public final class ItemStockChoiceSelfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout conZhuli;
    @NonNull
    public final ImageView imgZljlr;
    /**
     * Refers to the same object as rootView. bind sets it from a cast of the root, not by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    public final MinuteLineView minuteView;
    @NonNull
    public final RelativeLayout rlStare;
    @NonNull
    public final TextView increase;
    @NonNull
    public final TextView increaseMin;
    @NonNull
    public final TextView newPrice;
    @NonNull
    public final TextView newPriceMin;
    @NonNull
    public final TextView stockCode;
    @NonNull
    public final TextView stockName;
    @NonNull
    public final TextView todayFlowInOut;
    @NonNull
    public final View viewBack;

    /**
     * Only bind calls this. Its argument order has to match the parameter list exactly, since
     * seven neighbouring parameters share the TextView type.
     */
    private ItemStockChoiceSelfBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conZhuli,
            @NonNull ImageView imgZljlr,
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout llBg,
            @NonNull MinuteLineView minuteView,
            @NonNull RelativeLayout rlStare,
            @NonNull TextView increase,
            @NonNull TextView increaseMin,
            @NonNull TextView newPrice,
            @NonNull TextView newPriceMin,
            @NonNull TextView stockCode,
            @NonNull TextView stockName,
            @NonNull TextView todayFlowInOut,
            @NonNull View viewBack) {
        this.rootView = rootView;
        this.conZhuli = conZhuli;
        this.imgZljlr = imgZljlr;
        this.rootLayout = rootLayout;
        this.llBg = llBg;
        this.minuteView = minuteView;
        this.rlStare = rlStare;
        this.increase = increase;
        this.increaseMin = increaseMin;
        this.newPrice = newPrice;
        this.newPriceMin = newPriceMin;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.todayFlowInOut = todayFlowInOut;
        this.viewBack = viewBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockChoiceSelfBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id ends in an exception.
        int id;
        // The lookup order decides which id is reported when several are absent. Only the first
        // missing one in this sequence reaches the message.
        missingId: {
            id = R.id.con_zhuli;
            ConstraintLayout conZhuli = ViewBindings.findChildViewById(rootView, id);
            if (conZhuli == null) {
                break missingId;
            }

            id = R.id.img_zljlr;
            ImageView imgZljlr = ViewBindings.findChildViewById(rootView, id);
            if (imgZljlr == null) {
                break missingId;
            }

            // The cast sits between lookups. If con_zhuli and img_zljlr are found but the root is
            // not a ConstraintLayout, ClassCastException is thrown here and no later id is
            // checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.ll_bg;
            LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.minuteView;
            // findChildViewById returns a generic type. A view under this id that is not a
            // MinuteLineView fails with ClassCastException at this assignment rather than coming
            // back as null.
            MinuteLineView minuteView = ViewBindings.findChildViewById(rootView, id);
            if (minuteView == null) {
                break missingId;
            }

            id = R.id.rl_stare;
            RelativeLayout rlStare = ViewBindings.findChildViewById(rootView, id);
            if (rlStare == null) {
                break missingId;
            }

            id = R.id.tv_increase;
            TextView increase = ViewBindings.findChildViewById(rootView, id);
            if (increase == null) {
                break missingId;
            }

            id = R.id.tv_increase_min;
            TextView increaseMin = ViewBindings.findChildViewById(rootView, id);
            if (increaseMin == null) {
                break missingId;
            }

            // tv_new_price and tv_new_price_min are separate ids, and each must exist on its own.
            id = R.id.tv_new_price;
            TextView newPrice = ViewBindings.findChildViewById(rootView, id);
            if (newPrice == null) {
                break missingId;
            }

            id = R.id.tv_new_price_min;
            TextView newPriceMin = ViewBindings.findChildViewById(rootView, id);
            if (newPriceMin == null) {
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

            id = R.id.tv_today_flow_in_out;
            TextView todayFlowInOut = ViewBindings.findChildViewById(rootView, id);
            if (todayFlowInOut == null) {
                break missingId;
            }

            id = R.id.view_back;
            View viewBack = ViewBindings.findChildViewById(rootView, id);
            if (viewBack == null) {
                break missingId;
            }

            // rootView and rootLayout get the same object. Because the seven TextViews share one
            // type, swapping two of them here would still compile but bind the wrong views.
            return new ItemStockChoiceSelfBinding((ConstraintLayout) rootView, conZhuli, imgZljlr,
                    rootLayout, llBg, minuteView, rlStare, increase, increaseMin, newPrice,
                    newPriceMin, stockCode, stockName, todayFlowInOut, viewBack);
        }
        // For example, if every view is present except view_back, all twelve earlier lookups pass,
        // id ends as R.id.view_back, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemStockChoiceSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the row is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockChoiceSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is always the row root. A parent only lends
        // layout params here.
        View root = inflater.inflate(R.layout.item_stock_choice_self, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
