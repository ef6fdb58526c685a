/*
 * Binds AskStockListFragment's recycler view and refresh layout from an inflated view, and clears
 * both fields again on unbind.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class AskStockListFragment_ViewBinding implements Unbinder {
    private AskStockListFragment target;
    @UiThread
    public AskStockListFragment_ViewBinding(AskStockListFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the given type; the quoted field name
        // is used in that message.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskStockListFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so any repeat call fails at the
        // check above.
        this.target = null;

        target.rvContent = null;
        target.refreshLayout = null;
    }
}
