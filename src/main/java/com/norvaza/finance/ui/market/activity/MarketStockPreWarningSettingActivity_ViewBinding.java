/*
 * Wires sixteen views of the pre-warning setting screen into the activity: the header with back
 * and save controls, the stock's name, code, price and rise labels, the four labels tv1 to tv4,
 * four inputs for high and low price and rise, and the llScreen layout. All binding happens once
 * in the constructor. unbind reverses it by nulling every field, and a second call throws.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketStockPreWarningSettingActivity_ViewBinding implements Unbinder {
  private MarketStockPreWarningSettingActivity target;

  @UiThread
  public MarketStockPreWarningSettingActivity_ViewBinding(
      MarketStockPreWarningSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketStockPreWarningSettingActivity_ViewBinding(MarketStockPreWarningSettingActivity target,
      View source) {
    // The target is stored before any lookup so that unbind can reach it. If a lookup throws, the
    // constructor aborts, and the fields it already assigned stay set on the activity.
    this.target = target;

    // This binding only performs field lookups and registers no listeners, so unbind has nothing
    // to detach.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_code, "field 'tvStockCode'", TextView.class);
    target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_price, "field 'tvStockPrice'", TextView.class);
    target.tvStockRose = Utils.findRequiredViewAsType(source, R.id.tv_stock_rose, "field 'tvStockRose'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // The four inputs are cast to EditText. A widget under one of these ids that is not an
    // EditText fails the cast with an IllegalStateException.
    target.etHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'etHighPrice'", EditText.class);
    target.etLowPrice = Utils.findRequiredViewAsType(source, R.id.et_low_price, "field 'etLowPrice'", EditText.class);
    target.etHighRose = Utils.findRequiredViewAsType(source, R.id.et_high_rose, "field 'etHighRose'", EditText.class);
    target.etLowRose = Utils.findRequiredViewAsType(source, R.id.et_low_rose, "field 'etLowRose'", EditText.class);
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketStockPreWarningSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before nulling the fields makes the check above reject any
    // later call.
    this.target = null;

    target.ivBack = null;
    target.tvSave = null;
    target.llTop = null;
    target.tvStockName = null;
    target.tvStockCode = null;
    target.tvStockPrice = null;
    target.tvStockRose = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.etHighPrice = null;
    target.etLowPrice = null;
    target.etHighRose = null;
    target.etLowRose = null;
    target.llScreen = null;
  }
}
