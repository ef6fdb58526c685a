/*
 * Binds the layout_current_possess layout: a LinearLayout root holding eight required children.
 * These are an image and text pair, two LinearLayout containers, three more TextViews and a
 * divider View. bind checks each child in declaration order and throws on the first absent ID, so
 * a binding exists only when all eight are present. The inflate overloads produce the view tree
 * and hand it to bind. The fields are final and public, so callers reach the views directly
 * through them.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class LayoutCurrentPossessBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final ImageView ivNoStock;

    @androidx.annotation.NonNull
    public final LinearLayout llStockList;

    @androidx.annotation.NonNull
    public final LinearLayout llTab;

    @androidx.annotation.NonNull
    public final TextView tvNoStock;

    @androidx.annotation.NonNull
    public final TextView tvStorehouseCount;

    @androidx.annotation.NonNull
    public final TextView tvUnusableMoney;

    @androidx.annotation.NonNull
    public final TextView tvUsableMoney;

    @androidx.annotation.NonNull
    public final View vDevider;

    /**
     * Argument order must match the call in bind exactly. Several parameters share a type, so a
     * swapped pair of TextViews would compile without error.
     */
    private LayoutCurrentPossessBinding(@androidx.annotation.NonNull LinearLayout root,
            @androidx.annotation.NonNull ImageView ivNoStock,
            @androidx.annotation.NonNull LinearLayout llStockList,
            @androidx.annotation.NonNull LinearLayout llTab,
            @androidx.annotation.NonNull TextView tvNoStock,
            @androidx.annotation.NonNull TextView tvStorehouseCount,
            @androidx.annotation.NonNull TextView tvUnusableMoney,
            @androidx.annotation.NonNull TextView tvUsableMoney,
            @androidx.annotation.NonNull View vDevider) {
        this.root = root;
        this.ivNoStock = ivNoStock;
        this.llStockList = llStockList;
        this.llTab = llTab;
        this.tvNoStock = tvNoStock;
        this.tvStorehouseCount = tvStorehouseCount;
        this.tvUnusableMoney = tvUnusableMoney;
        this.tvUsableMoney = tvUsableMoney;
        this.vDevider = vDevider;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LayoutCurrentPossessBinding bind(@androidx.annotation.NonNull View view) {
        // id holds the ID being looked up, so the first missing view can be reported.
        int id;
        // If both tv_storehouse_count and v_devider are missing, the checks stop at
        // tv_storehouse_count, the fifth, and v_devider is never looked up.
        missingId: {
            id = R.id.iv_no_stock;
            ImageView ivNoStock = ViewBindings.findChildViewById(view, R.id.iv_no_stock);
            if (ivNoStock == null) {
                break missingId;
            }

            id = R.id.ll_stock_list;
            // findChildViewById returns its result as the declared type. A view with ID
            // ll_stock_list that is not a LinearLayout throws ClassCastException here rather than
            // breaking out.
            LinearLayout llStockList = ViewBindings.findChildViewById(view, R.id.ll_stock_list);
            if (llStockList == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(view, R.id.ll_tab);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.tv_no_stock;
            TextView tvNoStock = ViewBindings.findChildViewById(view, R.id.tv_no_stock);
            if (tvNoStock == null) {
                break missingId;
            }

            id = R.id.tv_storehouse_count;
            TextView tvStorehouseCount = ViewBindings.findChildViewById(view, R.id.tv_storehouse_count);
            if (tvStorehouseCount == null) {
                break missingId;
            }

            id = R.id.tv_unusable_money;
            TextView tvUnusableMoney = ViewBindings.findChildViewById(view, R.id.tv_unusable_money);
            if (tvUnusableMoney == null) {
                break missingId;
            }

            id = R.id.tv_usable_money;
            TextView tvUsableMoney = ViewBindings.findChildViewById(view, R.id.tv_usable_money);
            if (tvUsableMoney == null) {
                break missingId;
            }

            id = R.id.v_devider;
            View vDevider = ViewBindings.findChildViewById(view, R.id.v_devider);
            if (vDevider == null) {
                break missingId;
            }

            // The constructor takes the root plus eight children, and the root cast requires a
            // LinearLayout.
            return new LayoutCurrentPossessBinding((LinearLayout) view, ivNoStock, llStockList,
                    llTab, tvNoStock, tvStorehouseCount, tvUnusableMoney, tvUsableMoney, vDevider);
        }
        // Only breaks reach this line, so id always names a child for which findChildViewById
        // returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static LayoutCurrentPossessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The optional addView below performs the attach, so
        // root stays the inflated layout.
        View root = inflater.inflate(R.layout.layout_current_possess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCurrentPossessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
