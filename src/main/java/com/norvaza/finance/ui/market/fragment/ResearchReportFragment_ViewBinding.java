/*
 * Binds the research report fragment's list and refresh layout by resource id when it is
 * constructed, and unbind clears both fields again. The target is held only between those two
 * calls. Each findRequiredViewAsType throws if its view is absent or has another type, so the
 * layout must contain both ids.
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

public class ResearchReportFragment_ViewBinding implements Unbinder {
  private ResearchReportFragment target;

  @UiThread
  public ResearchReportFragment_ViewBinding(ResearchReportFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResearchReportFragment target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
