/*
 * Connects ChoiceListFragment to its layout. The constructor finds the required RecyclerView and
 * stores it in the fragment's stockRecyclerView field. unbind clears both that field and the
 * stored target, so calling unbind a second time throws IllegalStateException.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ChoiceListFragment_ViewBinding implements Unbinder {

    private ChoiceListFragment target;

    @UiThread
    public ChoiceListFragment_ViewBinding(ChoiceListFragment target, View source) {
        this.target = target;
        target.stockRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.stockRecyclerView = null;
    }
}
