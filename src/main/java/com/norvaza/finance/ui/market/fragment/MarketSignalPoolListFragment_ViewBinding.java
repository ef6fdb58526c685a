/*
 * Binds the four views that MarketSignalPoolListFragment marks with BindView: it looks each one up
 * by id in source and casts it to the field's type. No listeners are attached, so unbind only
 * nulls the fragment's fields. unbind clears target first, so a second call throws.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class MarketSignalPoolListFragment_ViewBinding implements Unbinder {
    private MarketSignalPoolListFragment target;

    @UiThread
    public MarketSignalPoolListFragment_ViewBinding(MarketSignalPoolListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view is of another type.
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketSignalPoolListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        // Nulling target before the fields makes a repeated unbind stop at the check above.
        this.target = null;

        target.tvOperation = null;
        target.tvDate = null;
        target.rvContent = null;
        target.refreshLayout = null;
    }
}
