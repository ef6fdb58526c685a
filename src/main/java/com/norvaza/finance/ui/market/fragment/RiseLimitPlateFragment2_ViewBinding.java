/*
 * Binds the views of a two-pane scrolling list layout to fields of RiseLimitPlateFragment2 and
 * wires seven column headers to the fragment's click handlers. The constructor finds each view in
 * source by resource id and stores it on the fragment. For a clickable header it also keeps the
 * view in a private field so unbind can detach the listener later. unbind runs once, after the
 * constructor: it clears the fragment's view fields, then removes every header listener. A missing
 * id or a wrong widget type makes construction throw instead of leaving a null field.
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

public class RiseLimitPlateFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private RiseLimitPlateFragment2 target;

  /**
   * Header views are held here only so unbind can remove their click listeners, since the
   * fragment's own fields are cleared before that step.
   */
  private View priceChangeRatioView;

  private View newInfoView;

  private View fengDanCountView;

  private View fengDanMoneyView;

  private View firstRiseLimitTimeView;

  private View openTimeView;

  private View lianBanCountView;

  @UiThread
  public RiseLimitPlateFragment2_ViewBinding(final RiseLimitPlateFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout change that drops or retypes one of these views
    // fails here, at bind time.
    target.titleScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsvTitle'", ObservableHorizontalScrollView.class);
    target.stockNameList = Utils.findRequiredViewAsType(source, R.id.rv_stock_name, "field 'rvStockName'", RecyclerView.class);
    target.stockInfoList = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.infoScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsvInfo'", ObservableHorizontalScrollView.class);
    target.stockBasicInfoText = Utils.findRequiredViewAsType(source, R.id.tv_stock_basic_info, "field 'tvStockBasicInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_change_ratio, "field 'tvPriceChangeRatio' and method 'sortByRatio'");
    target.priceChangeRatioText = Utils.castView(view, R.id.tv_price_change_ratio, "field 'tvPriceChangeRatio'", TextView.class);
    priceChangeRatioView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step posted after the first click, so a fast double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked header view.
        target.onPriceChangeRatioClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_info, "field 'tvNewInfo' and method 'sortByPrice'");
    target.newInfoText = Utils.castView(view, R.id.tv_new_info, "field 'tvNewInfo'", TextView.class);
    newInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewInfoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feng_dan_count, "field 'tvFengDanCount' and method 'sortByCount'");
    target.fengDanCountText = Utils.castView(view, R.id.tv_feng_dan_count, "field 'tvFengDanCount'", TextView.class);
    fengDanCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFengDanCountClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feng_dan_money, "field 'tvFengDanMoney' and method 'sortByMoney'");
    target.fengDanMoneyText = Utils.castView(view, R.id.tv_feng_dan_money, "field 'tvFengDanMoney'", TextView.class);
    fengDanMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFengDanMoneyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_rise_limit_time, "field 'tvFirstRiseLimitTime' and method 'sortByFirstRiseLimit'");
    target.firstRiseLimitTimeText = Utils.castView(view, R.id.tv_first_rise_limit_time, "field 'tvFirstRiseLimitTime'", TextView.class);
    firstRiseLimitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFirstRiseLimitTimeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'sortBy'");
    target.openTimeText = Utils.castView(view, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    openTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenTimeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lian_ban_count, "field 'tvLianBanCount' and method 'sortByLianBanCount'");
    target.lianBanCountText = Utils.castView(view, R.id.tv_lian_ban_count, "field 'tvLianBanCount'", TextView.class);
    lianBanCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other six headers, this one calls its handler with no argument.
        target.sortByLianBanCount();
      }
    });
    // These three layouts get no listener, so unbind only has to null them.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before any other work, so a repeated call throws rather than
    // clearing views twice.
    RiseLimitPlateFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old view hierarchy be collected once the
    // view is destroyed, even if the fragment object itself stays alive.
    target.titleScrollView = null;
    target.stockNameList = null;
    target.stockInfoList = null;
    target.infoScrollView = null;
    target.stockBasicInfoText = null;
    target.priceChangeRatioText = null;
    target.newInfoText = null;
    target.fengDanCountText = null;
    target.fengDanMoneyText = null;
    target.firstRiseLimitTimeText = null;
    target.openTimeText = null;
    target.lianBanCountText = null;
    target.titleLayout = null;
    target.emptyLayout = null;
    target.menuLayout = null;

    // Each listener is an anonymous class that holds the fragment, so detaching it removes the
    // view's path back to the fragment. None of these fields can be null here, because the
    // constructor set all seven before unbind could run.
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
