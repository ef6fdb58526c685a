/*
 * Binds the fragment's two RecyclerView fields to their views by id, and sets them back to null on
 * unbind.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class DaDanFragment_ViewBinding implements Unbinder {
  private DaDanFragment target;

  @UiThread
  public DaDanFragment_ViewBinding(DaDanFragment target, View source) {
    this.target = target;

    // A view that is missing or of another type makes the lookup throw instead of leaving the
    // field null.
    target.rvBuy = Utils.findRequiredViewAsType(source, R.id.rv_Buy, "field 'rvBuy'", RecyclerView.class);
    target.rvSell = Utils.findRequiredViewAsType(source, R.id.rv_Sell, "field 'rvSell'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaDanFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuy = null;
    target.rvSell = null;
  }
}
