/*
 * Binds the layout view with id rv_main_index to the profit table fragment's recyclerView field,
 * and clears that field on unbind. A second unbind throws because the target is already cleared.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ProfitTableFragment_ViewBinding implements Unbinder {
  private ProfitTableFragment target;

  @UiThread
  public ProfitTableFragment_ViewBinding(ProfitTableFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main_index, "field 'rvMainIndex'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitTableFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
