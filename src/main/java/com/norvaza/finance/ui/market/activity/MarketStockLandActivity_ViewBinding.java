/*
 * Binds the views of MarketStockLandActivity by id and wires the close icon's click to the
 * activity's close method. The constructor fills twenty-five fields and registers one debounced
 * listener, keeping the clicked view in closeView. Unbind nulls the same fields, detaches that
 * listener and clears closeView. The listener refers to the activity, so unbind is what cuts the
 * link from the close view back to it. A binding is single-use: once unbind has run, another call
 * throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketStockLandActivity_ViewBinding implements Unbinder {
  private MarketStockLandActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; it is not a field of
   * the activity.
   */
  private View closeView;

  @UiThread
  public MarketStockLandActivity_ViewBinding(MarketStockLandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketStockLandActivity_ViewBinding(final MarketStockLandActivity target, View source) {
    this.target = target;

    View view;
    target.rvChartTab = Utils.findRequiredViewAsType(source, R.id.rv_chart_tab, "field 'rvChartTab'", RecyclerView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_code, "field 'tvStockCode'", TextView.class);
    // tvChoiceSelf is filled from the tv_check_self id; the id and field names differ.
    target.tvChoiceSelf = Utils.findRequiredViewAsType(source, R.id.tv_check_self, "field 'tvChoiceSelf'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvLatestPrice = Utils.findRequiredViewAsType(source, R.id.tv_latest_price, "field 'tvLatestPrice'", TextView.class);
    target.tvPriceChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_price_change_rate, "field 'tvPriceChangeRate'", TextView.class);
    target.tvPriceChange = Utils.findRequiredViewAsType(source, R.id.tv_price_change, "field 'tvPriceChange'", TextView.class);
    target.tvKai = Utils.findRequiredViewAsType(source, R.id.tv_kai, "field 'tvKai'", TextView.class);
    target.tvKaiValue = Utils.findRequiredViewAsType(source, R.id.tv_kai_v, "field 'tvKaiValue'", TextView.class);
    target.tvZuo = Utils.findRequiredViewAsType(source, R.id.tv_zuo, "field 'tvZuo'", TextView.class);
    target.tvZuoValue = Utils.findRequiredViewAsType(source, R.id.tv_zuo_v, "field 'tvZuoValue'", TextView.class);
    target.tvGao = Utils.findRequiredViewAsType(source, R.id.tv_gao, "field 'tvGao'", TextView.class);
    target.tvGaoValue = Utils.findRequiredViewAsType(source, R.id.tv_gao_v, "field 'tvGaoValue'", TextView.class);
    target.tvDi = Utils.findRequiredViewAsType(source, R.id.tv_di, "field 'tvDi'", TextView.class);
    target.tvDiValue = Utils.findRequiredViewAsType(source, R.id.tv_di_v, "field 'tvDiValue'", TextView.class);
    target.tvHs = Utils.findRequiredViewAsType(source, R.id.tv_hs, "field 'tvHs'", TextView.class);
    target.tvHsValue = Utils.findRequiredViewAsType(source, R.id.tv_hs_v, "field 'tvHsValue'", TextView.class);
    target.tvZe = Utils.findRequiredViewAsType(source, R.id.tv_ze, "field 'tvZe'", TextView.class);
    target.tvZeValue = Utils.findRequiredViewAsType(source, R.id.tv_ze_v, "field 'tvZeValue'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", ConstraintLayout.class);
    target.imgFSYY = Utils.findRequiredViewAsType(source, R.id.img_fsyy, "field 'imgFSYY'", ImageView.class);
    target.ivLast = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'ivLast'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // v_bg is fetched as a plain View with no type check, so any widget with that id is accepted.
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    // The description text names the close method, so a missing iv_close view is reported against
    // that method rather than a field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run on
    // the main thread, so a quick double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketStockLandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the saved target first makes a later unbind throw at the check above, which also
    // keeps closeView from being dereferenced after it is cleared.
    this.target = null;

    target.rvChartTab = null;
    target.tvStockName = null;
    target.tvStockCode = null;
    target.tvChoiceSelf = null;
    target.tvTrade = null;
    target.tvLatestPrice = null;
    target.tvPriceChangeRate = null;
    target.tvPriceChange = null;
    target.tvKai = null;
    target.tvKaiValue = null;
    target.tvZuo = null;
    target.tvZuoValue = null;
    target.tvGao = null;
    target.tvGaoValue = null;
    target.tvDi = null;
    target.tvDiValue = null;
    target.tvHs = null;
    target.tvHsValue = null;
    target.tvZe = null;
    target.tvZeValue = null;
    target.llContainer = null;
    target.imgFSYY = null;
    target.ivLast = null;
    target.ivNext = null;
    target.v_bg = null;

    // Removing the listener drops the anonymous class, and with it the captured activity, from the
    // close view.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
