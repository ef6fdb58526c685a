/*
 * Binds five required views of MarketRankingActivity, the search and back icons, the title text,
 * the title bar and the tab list, with no click handling, so unbind() only nulls those fields and
 * throws if called again.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketRankingActivity_ViewBinding implements Unbinder {
  private MarketRankingActivity target;

  @UiThread
  public MarketRankingActivity_ViewBinding(MarketRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketRankingActivity_ViewBinding(MarketRankingActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message raised when the id is missing or
    // of the wrong type.
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view under const_title must be a ConstraintLayout, otherwise the cast fails with
    // IllegalStateException.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.const_title, "field 'rlTop'", ConstraintLayout.class);
    target.tabRecycler = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketRankingActivity target = this.target;
    if(target != null) {
      this.target = null;
      target.searchIcon = null;
      target.backIcon = null;
      target.titleView = null;
      target.titleLayout = null;
      target.tabRecycler = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
