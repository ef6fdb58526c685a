/*
 * Binds the two views of FamousTeacherLiveFragment that come from its own layout, the refresh
 * layout and the content list, and clears both on unbind. The header widgets are not part of this
 * binding; the fragment looks them up itself after inflating the header.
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

public class FamousTeacherLiveFragment_ViewBinding implements Unbinder {
  private FamousTeacherLiveFragment target;

  @UiThread
  public FamousTeacherLiveFragment_ViewBinding(FamousTeacherLiveFragment target, View source) {
    this.target = target;

    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousTeacherLiveFragment target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRefreshLayout = null;
    target.rvContent = null;
  }
}
