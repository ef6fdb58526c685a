/*
 * Connects the recommend fragment's list and refresh layout to the inflated layout and later
 * clears them. The constructor looks up each view in source by id and throws if a view is missing
 * or has the wrong type. unbind nulls both fields and throws if called a second time.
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

public class InformationStreamV31RecommendFragment_ViewBinding implements Unbinder {
  private InformationStreamV31RecommendFragment target;

  @UiThread
  public InformationStreamV31RecommendFragment_ViewBinding(
      InformationStreamV31RecommendFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationStreamV31RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat unbind fails the check above.
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
