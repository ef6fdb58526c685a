/*
 * Connects LimitPlateFragment's eleven view fields and the analyze button's click handler to an
 * inflated view tree, and undoes both on unbind. The constructor looks up each id and fails at
 * once if a view is missing or has the wrong type. The click view is kept in a field so unbind can
 * detach its listener. unbind clears the target reference first, so calling it twice throws.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class LimitPlateFragment_ViewBinding implements Unbinder {
  private LimitPlateFragment target;

  /**
   * Held only so unbind can remove the click listener from the same view.
   */
  private View viewRiseLimitAnalyze;

  @UiThread
  public LimitPlateFragment_ViewBinding(final LimitPlateFragment target, View source) {
    this.target = target;

    View view;
    target.tvRiseLimit = Utils.findRequiredViewAsType(source, R.id.tv_riseLimit, "field 'tvRiseLimit'", TextView.class);
    target.tvTodayRiseLimit = Utils.findRequiredViewAsType(source, R.id.tv_today_rise_limit, "field 'tvTodayRiseLimit'", TextView.class);
    target.tvYesterdayRiseLimit = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_rise_limit, "field 'tvYesterdayRiseLimit'", TextView.class);
    target.tvRiseLimitSeries = Utils.findRequiredViewAsType(source, R.id.tv_rise_limit_series, "field 'tvRiseLimitSeries'", TextView.class);
    target.tvTodayRiseLimitSeries = Utils.findRequiredViewAsType(source, R.id.tv_today_rise_limit_series, "field 'tvTodayRiseLimitSeries'", TextView.class);
    target.tvYesterdayRiseLimitSeries = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_rise_limit_series, "field 'tvYesterdayRiseLimitSeries'", TextView.class);
    target.tvRiseLimitOpen = Utils.findRequiredViewAsType(source, R.id.tv_rise_limit_open, "field 'tvRiseLimitOpen'", TextView.class);
    target.tvTodayRiseOpen = Utils.findRequiredViewAsType(source, R.id.tv_today_rise_open, "field 'tvTodayRiseOpen'", TextView.class);
    target.tvYesterdayRiseOpen = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_rise_open, "field 'tvYesterdayRiseOpen'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The description string names the bound method and appears in the error thrown when the id is
    // not found.
    view = Utils.findRequiredView(source, R.id.iv_rise_limit_analyze, "method 'goRiseLimtAnalyze'");
    viewRiseLimitAnalyze = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a burst of
    // taps calls goRiseLimtAnalyze once. final on target lets this anonymous class call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRiseLimtAnalyze();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and then nulling the field means a repeated unbind hits the null
    // check and throws.
    LimitPlateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiseLimit = null;
    target.tvTodayRiseLimit = null;
    target.tvYesterdayRiseLimit = null;
    target.tvRiseLimitSeries = null;
    target.tvTodayRiseLimitSeries = null;
    target.tvYesterdayRiseLimitSeries = null;
    target.tvRiseLimitOpen = null;
    target.tvTodayRiseOpen = null;
    target.tvYesterdayRiseOpen = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's reference to the fragment along with the
    // view reference.
    viewRiseLimitAnalyze.setOnClickListener(null);
    viewRiseLimitAnalyze = null;
  }
}
