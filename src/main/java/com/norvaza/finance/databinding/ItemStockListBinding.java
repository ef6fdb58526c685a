/*
 * Binds the item_stock_list layout: a ConstraintLayout root with a nested ConstraintLayout and
 * four TextViews. inflate builds the tree detached, attaches it only on request, and then calls
 * bind. bind resolves the five children in a fixed order and stops at the first id not found,
 * throwing a NullPointerException that names it. Callers therefore get either a complete holder or
 * an exception, never one with a null field.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemStockListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child found below the root, separate from rootView, even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constTitle;

    @NonNull
    public final TextView tvNewPrice;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final TextView tvStockName;

    private ItemStockListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constTitle, @NonNull TextView tvNewPrice, @NonNull TextView tvPercent, @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
        this.rootView = rootView;
        this.constTitle = constTitle;
        this.tvNewPrice = tvNewPrice;
        this.tvPercent = tvPercent;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value on the item's own root, which bind needs.
        // Attaching is handled by the following addView.
        View root = inflater.inflate(R.layout.item_stock_list, parent, false);
        // When this is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The ids are tried in order, each one stored in id before its lookup. If tv_percent
            // is missing, const_title and tv_new_price were found, and the message names
            // tv_percent.
            id = R.id.const_title;
            ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
            if (constTitle == null) {
                break missingId;
            }

            id = R.id.tv_new_price;
            TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPrice == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_stock_code;
            TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
            if (tvStockCode == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            // Built only after all five lookups succeed. The root is cast to ConstraintLayout,
            // which throws ClassCastException if the layout root is another type.
            return new ItemStockListBinding((ConstraintLayout) rootView, constTitle, tvNewPrice,
                    tvPercent, tvStockCode, tvStockName);
        }
        // getResourceName converts the stored id to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
