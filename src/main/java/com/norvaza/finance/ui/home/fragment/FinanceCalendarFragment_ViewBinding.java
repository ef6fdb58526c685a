/*
 * Binds FinanceCalendarFragment's content RecyclerView and refresh layout from the source view. On
 * unbind it nulls both fields, so the fragment no longer references the destroyed views.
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

public class FinanceCalendarFragment_ViewBinding implements Unbinder {
  private FinanceCalendarFragment target;

  @UiThread
  public FinanceCalendarFragment_ViewBinding(FinanceCalendarFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or has the wrong type, naming
    // the field in the message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceCalendarFragment target = this.target;
    // Clearing target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.customRefreshLayout = null;
  }
}
