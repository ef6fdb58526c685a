/*
 * Connects the market strength screen's views to its activity and routes taps on five views to
 * activity methods: the limit count and rise count labels, and the back, search and more icons.
 * Views that carry a listener are also kept in this object's own fields so unbind can detach the
 * listeners. The labels, trend view, detail layout, list and divider are only assigned. The
 * constructor must run after the content view exists, and unbind may be called once.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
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
import com.norvaza.finance.widget.RiseAndDropTrendView;

public class MarketStrengthActivity_ViewBinding implements Unbinder {
  private MarketStrengthActivity target;

  /**
   * These hold the views that were given click listeners, so unbind can still reach them after the
   * activity's fields are nulled. The back, search and more icons are stored nowhere else.
   */
  private View limitCountView;
  private View riseCountView;
  private View backView;
  private View searchView;
  private View moreView;

  @UiThread
  public MarketStrengthActivity_ViewBinding(MarketStrengthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketStrengthActivity_ViewBinding(final MarketStrengthActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the listener goes on the same instance the field holds. The description names both
    // the field and the method for error messages.
    View viewLimit = Utils.findRequiredView(source, R.id.tv_rise_drop_limit_count, "field 'tvRiseDropLimitCount' and method 'clickLimitCount'");
    target.tvRiseDropLimitCount = Utils.castView(viewLimit, R.id.tv_rise_drop_limit_count, "field 'tvRiseDropLimitCount'", TextView.class);
    limitCountView = viewLimit;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts after a click, so a burst of taps calls clickLimitCount once.
    viewLimit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLimitCount();
      }
    });
    View viewRise = Utils.findRequiredView(source, R.id.tv_rise_drop_count, "field 'tvRiseDropCount' and method 'clickRiseCount'");
    target.tvRiseDropCount = Utils.castView(viewRise, R.id.tv_rise_drop_count, "field 'tvRiseDropCount'", TextView.class);
    riseCountView = viewRise;
    viewRise.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRiseCount();
      }
    });
    target.radtvData = Utils.findRequiredViewAsType(source, R.id.radtv_data, "field 'radtvData'", RiseAndDropTrendView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRise = Utils.findRequiredViewAsType(source, R.id.tv_rise, "field 'tvRise'", TextView.class);
    target.tvDrop = Utils.findRequiredViewAsType(source, R.id.tv_drop, "field 'tvDrop'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.rvRiseLimitStreight = Utils.findRequiredViewAsType(source, R.id.rv_rise_limit_streight, "field 'rvRiseLimitStreight'", RecyclerView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.vDevider1 = Utils.findRequiredView(source, R.id.v_devider_1, "field 'vDevider1'");
    // Only the click matters for this icon, yet a missing iv_back still throws.
    View viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = viewBack;
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    View viewSearch = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    searchView = viewSearch;
    viewSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    View viewMore = Utils.findRequiredView(source, R.id.iv_more, "method 'more'");
    moreView = viewMore;
    viewMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketStrengthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvRiseDropLimitCount = null;
    target.tvRiseDropCount = null;
    target.radtvData = null;
    target.tvTime = null;
    target.tvRise = null;
    target.tvDrop = null;
    target.llDetail = null;
    target.rvRiseLimitStreight = null;
    target.vDevider1 = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity,
    // which would otherwise stay reachable from the view.
    limitCountView.setOnClickListener(null);
    limitCountView = null;
    riseCountView.setOnClickListener(null);
    riseCountView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
