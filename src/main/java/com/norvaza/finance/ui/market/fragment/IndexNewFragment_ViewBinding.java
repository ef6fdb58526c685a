/*
 * Attaches the fragment's list and refresh views from an inflated view tree, and detaches them
 * again. The constructor writes both view fields straight into the target and fails if either id
 * is missing or has the wrong type. unbind clears its own target reference first, so a second call
 * throws instead of running twice.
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

public class IndexNewFragment_ViewBinding implements Unbinder {
  private IndexNewFragment target;

  @UiThread
  public IndexNewFragment_ViewBinding(IndexNewFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
