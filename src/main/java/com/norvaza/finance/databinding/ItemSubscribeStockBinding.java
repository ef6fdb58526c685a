/*
 * View-binding holder for the item_subscribe_stock layout, which exposes only its LinearLayout
 * root because no child views are bound. inflate loads the layout, attaches it if asked, and
 * passes the root to bind, which only wraps it.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvaza.finance.R;

public final class ItemSubscribeStockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemSubscribeStockBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscribeStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscribe_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeStockBinding bind(@NonNull View rootView) {
        // No child lookups can fail, so the only check is for a null root, reported with the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new ItemSubscribeStockBinding((LinearLayout) rootView);
    }
}
