/*
 * Assigns InnerModelFragmentV2's refresh layout and RecyclerView from the inflated layout and
 * later sets them back to null.
 */
package com.norvaza.finance.ui.inner.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class InnerModelFragmentV2_ViewBinding implements Unbinder {
  private InnerModelFragmentV2 target;

  @UiThread
  public InnerModelFragmentV2_ViewBinding(InnerModelFragmentV2 target, View source) {
    this.target = target;

    // Missing or mistyped views fail at once with a message that names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.srvInnerList = Utils.findRequiredViewAsType(source, R.id.srv_inner_list, "field 'srvInnerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerModelFragmentV2 target = this.target;
    // A second unbind call throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.srvInnerList = null;
  }
}
