/*
 * Copies the two header layouts, the recycler and the refresh layout of an inflated layout into
 * NewStockFragment's fields. unbind nulls them and can run only once.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class NewStockFragment_ViewBinding implements Unbinder {
  private NewStockFragment target;

  @UiThread
  public NewStockFragment_ViewBinding(NewStockFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so every bound field is
    // non-null after construction.
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    target.llListed = Utils.findRequiredViewAsType(source, R.id.ll_listed, "field 'llListed'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws IllegalStateException.
    NewStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubscribe = null;
    target.llListed = null;
    target.rvContent = null;
    target.customRefreshLayout = null;
  }
}
