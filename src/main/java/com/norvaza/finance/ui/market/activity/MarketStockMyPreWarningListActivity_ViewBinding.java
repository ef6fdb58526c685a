/*
 * Binds the back icon, top bar, content list and refresh layout of the my-pre-warning list screen
 * to fields of the given activity with ButterKnife lookups, and clears them again in unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set. unbind may run only once.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class MarketStockMyPreWarningListActivity_ViewBinding implements Unbinder {
  private MarketStockMyPreWarningListActivity target;

  @UiThread
  public MarketStockMyPreWarningListActivity_ViewBinding(
      MarketStockMyPreWarningListActivity target) {
    // The decor view is the root of the whole window, so it also covers the content added by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketStockMyPreWarningListActivity_ViewBinding(MarketStockMyPreWarningListActivity target,
      View source) {
    this.target = target;

    target.backIcon = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketStockMyPreWarningListActivity target = this.target;
    // A second unbind fails here because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIcon = null;
    target.topLayout = null;
    target.contentList = null;
    target.refreshLayout = null;
  }
}
