/*
 * Binds the list and refresh views of ChoiceSelfStockInformationListFragment into its rvContent
 * and refreshLayout fields, and unbind clears both once. onViewCreated and the listeners
 * dereference these fields, so binding has to happen first.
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

public class ChoiceSelfStockInformationListFragment_ViewBinding implements Unbinder {
  private ChoiceSelfStockInformationListFragment target;

  @UiThread
  public ChoiceSelfStockInformationListFragment_ViewBinding(
      ChoiceSelfStockInformationListFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceSelfStockInformationListFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
