/*
 * Binds a history variant of the same list layout to fields of RiseLimitPlateHistoryFragment and
 * routes seven header taps to its sort methods. The constructor resolves each view under source by
 * id and assigns it to the fragment. For each header it also saves the view locally and attaches a
 * debounced click listener. unbind must follow the constructor exactly once: it nulls the
 * fragment's fields and then clears the saved headers' listeners. A missing or mistyped view
 * aborts binding with an exception.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public class RiseLimitPlateHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; that null check is the guard against
   * unbinding twice.
   */
  private RiseLimitPlateHistoryFragment target;

  /**
   * Saved only so unbind can detach the listener from this header after the fragment's field is
   * already gone.
   */
  private View priceChangeRatioView;

  private View newInfoView;

  private View fengDanCountView;

  private View fengDanMoneyView;

  private View firstRiseLimitTimeView;

  private View openTimeView;

  private View lianBanCountView;

  /**
   * Must be called on the UI thread after source is inflated. Each header is looked up once, cast
   * into the fragment field, and has a listener attached, in that order.
   */
  @UiThread
  public RiseLimitPlateHistoryFragment_ViewBinding(final RiseLimitPlateHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if R.id.hsv_title is missing or is not an ObservableHorizontalScrollView,
    // an IllegalStateException naming hsvTitle is thrown and binding stops.
    target.hsvTitle = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsvTitle'", ObservableHorizontalScrollView.class);
    target.rvStockName = Utils.findRequiredViewAsType(source, R.id.rv_stock_name, "field 'rvStockName'", RecyclerView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.hsvInfo = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsvInfo'", ObservableHorizontalScrollView.class);
    target.tvStockBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_stock_basic_info, "field 'tvStockBasicInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_change_ratio, "field 'tvPriceChangeRatio' and method 'sortByRatio'");
    target.tvPriceChangeRatio = Utils.castView(view, R.id.tv_price_change_ratio, "field 'tvPriceChangeRatio'", TextView.class);
    priceChangeRatioView = view;
    // After one accepted click, further clicks on any debounced view are dropped until a re-enable
    // step posted to the main thread has run, so a rapid double tap calls sortByRatio once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not forwarded, so sortByRatio cannot tell which header fired.
        target.sortByRatio();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_info, "field 'tvNewInfo' and method 'sortByPrice'");
    target.tvNewInfo = Utils.castView(view, R.id.tv_new_info, "field 'tvNewInfo'", TextView.class);
    newInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feng_dan_count, "field 'tvFengDanCount' and method 'sortByCount'");
    target.tvFengDanCount = Utils.castView(view, R.id.tv_feng_dan_count, "field 'tvFengDanCount'", TextView.class);
    fengDanCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feng_dan_money, "field 'tvFengDanMoney' and method 'sortByMoney'");
    target.tvFengDanMoney = Utils.castView(view, R.id.tv_feng_dan_money, "field 'tvFengDanMoney'", TextView.class);
    fengDanMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_rise_limit_time, "field 'tvFirstRiseLimitTime' and method 'sortByFirstRiseLimit'");
    target.tvFirstRiseLimitTime = Utils.castView(view, R.id.tv_first_rise_limit_time, "field 'tvFirstRiseLimitTime'", TextView.class);
    firstRiseLimitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByFirstRiseLimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'sortBy'");
    target.tvOpenTime = Utils.castView(view, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    openTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The open-time header maps to the generic sortBy method rather than a column-specific
        // one.
        target.sortBy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lian_ban_count, "field 'tvLianBanCount' and method 'sortByLianBanCount'");
    target.tvLianBanCount = Utils.castView(view, R.id.tv_lian_ban_count, "field 'tvLianBanCount'", TextView.class);
    lianBanCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByLianBanCount();
      }
    });
    // Plain containers with no click handling, so unbind only clears them.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call fail at the null check instead of re-running the
    // teardown.
    RiseLimitPlateHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references keeps the fragment from pinning a destroyed view hierarchy in
    // memory.
    target.hsvTitle = null;
    target.rvStockName = null;
    target.rvInfo = null;
    target.hsvInfo = null;
    target.tvStockBasicInfo = null;
    target.tvPriceChangeRatio = null;
    target.tvNewInfo = null;
    target.tvFengDanCount = null;
    target.tvFengDanMoney = null;
    target.tvFirstRiseLimitTime = null;
    target.tvOpenTime = null;
    target.tvLianBanCount = null;
    target.llTitle = null;
    target.llEmpty = null;
    target.llMenu = null;

    // Each listener captures the fragment, so removing it breaks the view's reference back to the
    // fragment. All seven fields were set by the constructor, so none is null here.
    priceChangeRatioView.setOnClickListener(null);
    priceChangeRatioView = null;
    newInfoView.setOnClickListener(null);
    newInfoView = null;
    fengDanCountView.setOnClickListener(null);
    fengDanCountView = null;
    fengDanMoneyView.setOnClickListener(null);
    fengDanMoneyView = null;
    firstRiseLimitTimeView.setOnClickListener(null);
    firstRiseLimitTimeView = null;
    openTimeView.setOnClickListener(null);
    openTimeView = null;
    lianBanCountView.setOnClickListener(null);
    lianBanCountView = null;
  }
}
