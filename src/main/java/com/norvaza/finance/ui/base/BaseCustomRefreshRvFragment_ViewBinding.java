/*
 * Looks up the refresh layout and the list in the given root view by id and stores them in the
 * fragment's public fields. unbind nulls those fields and drops the target.
 */
package com.norvaza.finance.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;

/**
 * Binds the refresh layout and list of {@link BaseCustomRefreshRvFragment}; the pages' bindings
 * extend it.
 */
public class BaseCustomRefreshRvFragment_ViewBinding implements Unbinder {
  private BaseCustomRefreshRvFragment target;

  @UiThread
  public BaseCustomRefreshRvFragment_ViewBinding(BaseCustomRefreshRvFragment target, View source) {
    this.target = target;

    // A missing view id, or a view of another type, fails with an exception that names the field,
    // rather than leaving it null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCustomRefreshRvFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;
  }
}
