/*
 * Wires HaveStockFragment's rvHaveStock and tv4 to their views in the inflated layout and sets
 * both fields back to null on unbind.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HaveStockFragment_ViewBinding implements Unbinder {
    private HaveStockFragment target;

    @UiThread
    public HaveStockFragment_ViewBinding(HaveStockFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.rvHaveStock = Utils.findRequiredViewAsType(source, R.id.rv_have_stock, "field 'rvHaveStock'", RecyclerView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HaveStockFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHaveStock = null;
        target.tv4 = null;
    }
}
