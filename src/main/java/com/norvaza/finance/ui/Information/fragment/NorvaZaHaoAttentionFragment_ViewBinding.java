/*
 * Connects the followed-teachers fragment's list and refresh layout to the inflated layout and
 * later clears them. Each lookup in the constructor throws if the id is absent from source or the
 * view has another type. unbind nulls both fields and throws IllegalStateException on a second
 * call.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class NorvaZaHaoAttentionFragment_ViewBinding implements Unbinder {
  private NorvaZaHaoAttentionFragment target;

  @UiThread
  public NorvaZaHaoAttentionFragment_ViewBinding(NorvaZaHaoAttentionFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NorvaZaHaoAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
