/*
 * Binds the list and price title of a HomeSBQLStockListFragment layout to the fragment's fields,
 * and unbind clears both. A lookup throws when an id is missing or the view's type differs. A
 * second unbind throws IllegalStateException because the target reference is already null.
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

public class HomeSBQLStockListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then set to null.
   */
  private HomeSBQLStockListFragment target;

  @UiThread
  public HomeSBQLStockListFragment_ViewBinding(HomeSBQLStockListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSBQLStockListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvPrice = null;
  }
}
