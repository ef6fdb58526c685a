/*
 * Copies the refresh layout, header and recycler views of an inflated layout into
 * MyOrderLiveFragment's fields. unbind nulls them again and allows only one call.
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

public class MyOrderLiveFragment_ViewBinding implements Unbinder {
  private MyOrderLiveFragment target;

  @UiThread
  public MyOrderLiveFragment_ViewBinding(MyOrderLiveFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the fragment never
    // gets a null field from here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.llHeaderView = Utils.findRequiredViewAsType(source, R.id.ll_header_view, "field 'llHeaderView'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a repeated unbind throws instead of running twice.
    MyOrderLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.llHeaderView = null;
    target.rvContent = null;
  }
}
