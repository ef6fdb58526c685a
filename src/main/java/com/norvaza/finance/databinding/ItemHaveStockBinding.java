/*
 * Gives typed access to the item_have_stock view tree: a FrameLayout root with five required
 * TextViews. Three of them are column cells, plus tv_stock_code and tv_stock_name. Each inflate
 * overload builds the tree and hands it to bind. bind resolves the ids in order and fails fast on
 * the first that is missing, so a binding is only built from a complete tree.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

/**
 * A view Binding class for {@code R.layout.item_have_stock}.
 */
public final class ItemHaveStockBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * tvColumn2, tvColumn3 and tvColumn4 are bound to the ids tv_2, tv_3 and tv_4. Searching the
     * layout for the field names will not find them.
     */
    @NonNull
    public final TextView tvColumn2;

    @NonNull
    public final TextView tvColumn3;

    @NonNull
    public final TextView tvColumn4;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final TextView tvStockName;

    private ItemHaveStockBinding(@NonNull FrameLayout rootView, @NonNull TextView tvColumn2,
            @NonNull TextView tvColumn3, @NonNull TextView tvColumn4,
            @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
        this.rootView = rootView;
        this.tvColumn2 = tvColumn2;
        this.tvColumn3 = tvColumn3;
        this.tvColumn4 = tvColumn4;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHaveStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHaveStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that bind receives the inflated root itself. The parent
        // only lends layout params, and addView runs separately when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_have_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHaveStockBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go tv_2, tv_3, tv_4, tv_stock_code, tv_stock_name. For example, if tv_4 is
        // missing, id is tv_4's id at the break, and the last two are not searched.
        missingId: {
            id = R.id.tv_2;
            // The generic lookup casts to TextView; a different widget class under tv_2 throws
            // ClassCastException here.
            TextView tvColumn2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvColumn2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tvColumn3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvColumn3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tvColumn4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvColumn4 == null) {
                break missingId;
            }

            id = R.id.tv_stock_code;
            TextView tvStockCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStockCode == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            // The root cast assumes a FrameLayout root.
            return new ItemHaveStockBinding((FrameLayout) rootView, tvColumn2, tvColumn3,
                    tvColumn4, tvStockCode, tvStockName);
        }
        // Converts the numeric id to its resource name so the exception message reads as the id
        // from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
