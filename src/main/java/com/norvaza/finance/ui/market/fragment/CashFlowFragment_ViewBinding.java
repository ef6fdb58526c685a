/*
 * Binds the rv_main_index RecyclerView into CashFlowFragment.rvMainIndex when constructed, and
 * clears it on unbind. The lookup is required, so a layout without that id, or with a different
 * view type there, fails at construction.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class CashFlowFragment_ViewBinding implements Unbinder {
    private CashFlowFragment target;

    @UiThread
    public CashFlowFragment_ViewBinding(CashFlowFragment target, View source) {
        this.target = target;

        target.rvMainIndex = Utils.findRequiredViewAsType(source, R.id.rv_main_index, "field 'rvMainIndex'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CashFlowFragment target = this.target;
        // A second unbind throws, because the first one already nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMainIndex = null;
    }
}
