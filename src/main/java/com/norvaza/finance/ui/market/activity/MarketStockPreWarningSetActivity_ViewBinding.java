/*
 * Looks up the back icon, top bar and set button of the pre-warning set screen by resource id and
 * assigns them to the activity's fields. unbind nulls those fields so the activity no longer holds
 * these views.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketStockPreWarningSetActivity_ViewBinding implements Unbinder {
  private MarketStockPreWarningSetActivity target;

  @UiThread
  public MarketStockPreWarningSetActivity_ViewBinding(MarketStockPreWarningSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketStockPreWarningSetActivity_ViewBinding(MarketStockPreWarningSetActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view has another type.
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.setButton = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketStockPreWarningSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIcon = null;
    target.topLayout = null;
    target.setButton = null;
  }
}
