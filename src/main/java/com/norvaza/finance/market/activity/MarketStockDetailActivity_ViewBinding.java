/*
 * Looks up the stock detail activity's views by resource id and stores them in its fields. It also
 * wires six clickable views to the activity's onClick, search and back handlers through debouncing
 * listeners. The constructor does every lookup at once and throws if a required view is missing or
 * has the wrong type. unbind reverses this: it nulls the activity's fields, detaches every
 * listener it set and drops its own view references. unbind may run only once per instance.
 */
package com.norvaza.finance.market.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketStockDetailActivity_ViewBinding implements Unbinder {
  private MarketStockDetailActivity target;

  /**
   * Clickable views are kept here, apart from the activity fields, so that unbind can detach their
   * listeners. Search and back have no activity field, so these are their only references.
   */
  private View profitView;

  private View moreNormView;

  private View choiceSelfView;

  private View tradeView;

  private View searchView;

  private View backView;

  @UiThread
  public MarketStockDetailActivity_ViewBinding(MarketStockDetailActivity target) {
    // This form binds against the whole window: the decor view is the root, so each id may sit
    // anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketStockDetailActivity_ViewBinding(final MarketStockDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flStockDetail = Utils.findRequiredViewAsType(source, R.id.fl_stock_detail, "field 'flStockDetail'", FrameLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceChange2 = Utils.findRequiredViewAsType(source, R.id.tv_price_change_2, "field 'tvPriceChange2'", TextView.class);
    target.tvPriceChangeRate2 = Utils.findRequiredViewAsType(source, R.id.tv_price_change_rate_2, "field 'tvPriceChangeRate2'", TextView.class);
    target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_code, "field 'tvStockCode'", TextView.class);
    target.ivLast = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'ivLast'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // same View object also receives the listener. A wrong type fails in castView with the given
    // description.
    view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'onClick'");
    target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    profitView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it after the current one, so a double tap calls onClick once. onClick receives the tapped
    // view and must tell the four sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_norm, "field 'tvMoreNorm' and method 'onClick'");
    target.tvMoreNorm = Utils.castView(view, R.id.tv_more_norm, "field 'tvMoreNorm'", TextView.class);
    moreNormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_self, "field 'tvChoiceSelf' and method 'onClick'");
    target.tvChoiceSelf = Utils.castView(view, R.id.tv_choice_self, "field 'tvChoiceSelf'", TextView.class);
    choiceSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trade, "field 'tvTrade' and method 'onClick'");
    target.tvTrade = Utils.castView(view, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    tradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Search and back are bound by method only, so the error text for a missing view names just
    // the handler that needed it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketStockDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails fast instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.flStockDetail = null;
    target.rvTitle = null;
    target.tvTitle = null;
    target.tvPriceChange2 = null;
    target.tvPriceChangeRate2 = null;
    target.tvStockCode = null;
    target.ivLast = null;
    target.ivNext = null;
    target.v_bg = null;
    target.llBottom = null;
    target.flContent = null;
    target.tvProfit = null;
    target.tvMoreNorm = null;
    target.tvChoiceSelf = null;
    target.tvTrade = null;

    // Listeners are removed through the stored views, because the activity fields are already null
    // at this point. This stops the views from keeping the activity reachable through the
    // listeners.
    profitView.setOnClickListener(null);
    profitView = null;
    moreNormView.setOnClickListener(null);
    moreNormView = null;
    choiceSelfView.setOnClickListener(null);
    choiceSelfView = null;
    tradeView.setOnClickListener(null);
    tradeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
