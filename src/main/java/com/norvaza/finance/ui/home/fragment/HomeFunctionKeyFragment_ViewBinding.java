/*
 * Connects the fragment's recycler and refresh layout fields to views in the inflated layout, and
 * clears them on unbind. ButterKnife's findRequiredViewAsType throws if a view id is missing or
 * has another type. Because the target is nulled on the first unbind, a second unbind throws
 * instead of clearing twice.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class HomeFunctionKeyFragment_ViewBinding implements Unbinder {
  private HomeFunctionKeyFragment target;

  @UiThread
  public HomeFunctionKeyFragment_ViewBinding(HomeFunctionKeyFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFunctionKeyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.customRefreshLayout = null;
  }
}
