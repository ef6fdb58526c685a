/*
 * Keeps references to the four child views of the item_stock_history layout, one image and three
 * text views under a RelativeLayout root. Inflation through either inflate method ends in bind, so
 * freshly inflated views and supplied views are checked the same way. bind fetches the ids in a
 * fixed order and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemStockHistoryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChoiceSelf;

    @NonNull
    public final TextView tvStockArea;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final TextView tvStockName;

    private ItemStockHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivChoiceSelf, @NonNull TextView tvStockArea,
            @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
        this.rootView = rootView;
        this.ivChoiceSelf = ivChoiceSelf;
        this.tvStockArea = tvStockArea;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the return value is the layout root itself; adding it to
        // the parent is a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_stock_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so if this image is absent it is the one reported, even when later
            // ids are also missing.
            id = R.id.iv_choice_self;
            ImageView ivChoiceSelf = ViewBindings.findChildViewById(rootView, id);
            if (ivChoiceSelf == null) {
                break missingId;
            }

            id = R.id.tv_stock_area;
            TextView tvStockArea = ViewBindings.findChildViewById(rootView, id);
            if (tvStockArea == null) {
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

            // The cast assumes the root is a RelativeLayout, matching the field and the return
            // type of getRoot.
            return new ItemStockHistoryBinding((RelativeLayout) rootView, ivChoiceSelf, tvStockArea,
                    tvStockCode, tvStockName);
        }
        // Converts the id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
