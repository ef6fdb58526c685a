/*
 * Fills the view fields of a HomeDecisionActivity from its layout and clears them again. The
 * one-argument constructor searches under the window's decor view, so the activity's layout must
 * already be set or the required lookups fail. Each lookup checks both the id and the view class.
 * unbind() nulls the five fields and the target, and calling it a second time throws an
 * IllegalStateException.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class HomeDecisionActivity_ViewBinding implements Unbinder {
  private HomeDecisionActivity target;

  @UiThread
  public HomeDecisionActivity_ViewBinding(HomeDecisionActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout is found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDecisionActivity_ViewBinding(HomeDecisionActivity target, View source) {
    this.target = target;

    // llTop is the header that the activity pads by the status bar height, so it must exist as a
    // LinearLayout.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDecisionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind() fail instead of passing
    // silently.
    this.target = null;

    target.llTop = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.refreshLayout = null;
    target.rvProduct = null;
  }
}
