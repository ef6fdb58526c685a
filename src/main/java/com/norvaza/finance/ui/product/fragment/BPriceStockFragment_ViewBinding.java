/*
 * Finds the RecyclerView and refresh layout in the fragment's inflated view and assigns them to
 * its bound fields. unbind clears both and throws if it is called a second time.
 */
package com.norvaza.finance.ui.product.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class BPriceStockFragment_ViewBinding implements Unbinder {
    private BPriceStockFragment target;

    @UiThread
    public BPriceStockFragment_ViewBinding(BPriceStockFragment target, View source) {
        this.target = target;

        // This throws if the id is missing or the view has another class, so a layout mismatch
        // fails here instead of leaving a null field.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BPriceStockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.refreshLayout = null;
    }
}
