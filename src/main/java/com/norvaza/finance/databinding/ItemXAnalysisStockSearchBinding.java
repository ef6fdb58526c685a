/*
 * View-binding holder for the item_x_analysis_stock_search layout: a RelativeLayout root plus
 * three text views for area, code and name, all final. The inflate overloads load the layout and
 * delegate to bind, which resolves the three views by id and throws, naming the first id that is
 * absent. Callers therefore get either a fully populated holder or an exception.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemXAnalysisStockSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvStockArea;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final TextView tvStockName;

    private ItemXAnalysisStockSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStockArea,
            @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
        this.rootView = rootView;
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
    public static ItemXAnalysisStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached item with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXAnalysisStockSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching is a separate
        // step so that bind gets the item root.
        View root = inflater.inflate(R.layout.item_x_analysis_stock_search, parent, false);
        if (attachToParent) {
            // Needs a non-null parent if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXAnalysisStockSearchBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // The order is tv_stock_area, tv_stock_code, then tv_stock_name. If tv_stock_code is
        // absent, for example, id holds R.id.tv_stock_code when the block is left, and that name
        // is reported.
        missingId: {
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

            // The cast requires a RelativeLayout root.
            return new ItemXAnalysisStockSearchBinding((RelativeLayout) rootView, tvStockArea, tvStockCode,
                    tvStockName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
