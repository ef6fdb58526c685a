/*
 * Binds an InformationVideoListFragment's recycler view, empty-state layout and refresh layout
 * from the given root view in the constructor, and clears those same three fields in unbind. It
 * attaches no click listeners, so unbind only has to null references.
 */
package com.norvaza.finance.information.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class InformationVideoListFragment_ViewBinding implements Unbinder {
  private InformationVideoListFragment target;

  @UiThread
  public InformationVideoListFragment_ViewBinding(InformationVideoListFragment target,
      View source) {
    this.target = target;

    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_rc, "field 'videoRecyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'noData'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationVideoListFragment target = this.target;
    // A second unbind call finds target already null and throws, so the owner must call unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecyclerView = null;
    target.noData = null;
    target.refreshLayout = null;
  }
}
