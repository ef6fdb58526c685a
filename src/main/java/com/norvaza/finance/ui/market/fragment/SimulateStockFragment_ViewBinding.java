/*
 * Wires the views of SimulateStockFragment's layout into the fragment's fields and routes clicks
 * on eight views to its handler methods, then undoes both in unbind. The constructor runs once on
 * the UI thread against the inflated root. Every lookup is required, so a missing id or a wrong
 * widget type fails at bind time instead of leaving a null field. Clickable views are also kept in
 * private fields here, which is the state unbind needs to detach their listeners. unbind may be
 * called only once per instance, and the fragment's bound fields are null after it.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.finance.R;

public class SimulateStockFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; it is set to null on the first unbind,
   * which is how a second call is detected.
   */
  private SimulateStockFragment target;

  /**
   * Each of these eight fields keeps a view that received a click listener, because that listener
   * captures the fragment and must be removed in unbind to drop the reference.
   */
  private View buyView;

  private View sellView;

  private View backoutOrderView;

  private View selectView;

  private View possessStatisticsView;

  private View changeAccountView;

  private View lookTradeRegularView;

  private View backView;

  @UiThread
  public SimulateStockFragment_ViewBinding(SimulateStockFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is absent or the
    // view is not a RelativeLayout; it does not have to match the field name.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.totalPropertyLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_property_label, "field 'tvTotalPropertyLabel'", TextView.class);
    target.totalPropertyValue = Utils.findRequiredViewAsType(source, R.id.tv_total_property, "field 'tvTotalProperty'", TextView.class);
    target.totalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'", TextView.class);
    target.todayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings, "field 'tvTodayEarnings'", TextView.class);
    target.totalEarningsRatio = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings_ratio, "field 'tvTotalEarningsRatio'", TextView.class);
    target.todayEarningsRatio = Utils.findRequiredViewAsType(source, R.id.tv_today_earning_ratio, "field 'tvTodayEarningRatio'", TextView.class);
    target.totalMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_total_market_price, "field 'tvTotalMarketPrice'", TextView.class);
    // Views that are both fields and click targets are looked up once as plain Views and then
    // cast, so one instance is stored in the fragment, kept in buyView and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'buy'");
    target.buyButton = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable has run on the main
    // thread, so a quick double tap reaches onBuyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'sell'");
    target.sellButton = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revocation_order, "field 'tvRevocationOrder' and method 'backoutOrder'");
    target.revokeOrderButton = Utils.castView(view, R.id.tv_revocation_order, "field 'tvRevocationOrder'", TextView.class);
    backoutOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'select'");
    target.selectButton = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositionClick(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.storehouseCountText = Utils.findRequiredViewAsType(source, R.id.tv_storehouse_count, "field 'tvStorehouseCount'", TextView.class);
    // Bound as a plain View, so no widget type is checked for the divider.
    target.dividerView = Utils.findRequiredView(source, R.id.v_devider, "field 'vDevider'");
    target.usableMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_usable_money, "field 'tvUsableMoney'", TextView.class);
    target.unusableMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_unusable_money, "field 'tvUnusableMoney'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.noStockIcon = Utils.findRequiredViewAsType(source, R.id.iv_no_stock, "field 'ivNoStock'", ImageView.class);
    target.noStockText = Utils.findRequiredViewAsType(source, R.id.tv_no_stock, "field 'tvNoStock'", TextView.class);
    target.competitionNameText = Utils.findRequiredViewAsType(source, R.id.tv_competition_name, "field 'tvCompetitionName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.stockListLayout = Utils.findRequiredViewAsType(source, R.id.ll_stock_list, "field 'llStockList'", LinearLayout.class);
    // These last four click targets have no field on the fragment; the local view variable is
    // reused, and only the private field keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'possessStatistics'");
    possessStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStatisticsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_account, "method 'changeAccount'");
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trade_regular, "method 'lookTradeRegular'");
    lookTradeRegularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRuleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulateStockFragment target = this.target;
    // Reading into a local and nulling this.target first makes a repeated unbind throw instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the view hierarchy from the fragment; fragment code that
    // runs after this sees null views.
    target.topLayout = null;
    target.totalPropertyLabel = null;
    target.totalPropertyValue = null;
    target.totalEarnings = null;
    target.todayEarnings = null;
    target.totalEarningsRatio = null;
    target.todayEarningsRatio = null;
    target.totalMarketValue = null;
    target.buyButton = null;
    target.sellButton = null;
    target.revokeOrderButton = null;
    target.selectButton = null;
    target.banner = null;
    target.storehouseCountText = null;
    target.dividerView = null;
    target.usableMoneyText = null;
    target.unusableMoneyText = null;
    target.tabLayout = null;
    target.noStockIcon = null;
    target.noStockText = null;
    target.competitionNameText = null;
    target.refreshLayout = null;
    target.stockListLayout = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the fragment that was passed to the constructor.
    buyView.setOnClickListener(null);
    buyView = null;
    sellView.setOnClickListener(null);
    sellView = null;
    backoutOrderView.setOnClickListener(null);
    backoutOrderView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    possessStatisticsView.setOnClickListener(null);
    possessStatisticsView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
    lookTradeRegularView.setOnClickListener(null);
    lookTradeRegularView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
