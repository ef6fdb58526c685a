/*
 * Binds a list item layout made of a LinearLayout root with four TextViews and a divider view. The
 * inflate overloads build the tree and pass it to bind. bind looks up each child by ID in
 * declaration order and throws at the first that is absent, so a returned binding has every field
 * set.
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

public final class ItemDingdetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView stockName;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView type;

    /**
     * Declared as plain View, so any view class will do; its layout ID is spelled v_devider, and
     * that spelling is what bind searches for.
     */
    @NonNull
    public final View divider;

    private ItemDingdetailBinding(
            @NonNull LinearLayout rootLayout, @NonNull TextView count,
            @NonNull TextView stockName, @NonNull TextView time, @NonNull TextView type,
            @NonNull View divider
    ) {
        this.rootLayout = rootLayout;
        this.count = count;
        this.stockName = stockName;
        this.time = time;
        this.type = type;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDingdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDingdetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the layout root is returned; the parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_dingdetail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDingdetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.v_devider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new ItemDingdetailBinding((LinearLayout) rootView, count, stockName, time, type,
                                             divider
            );
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
