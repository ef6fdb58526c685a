/*
 * Binds PursuingGrideFragment's six tab views and its view pager from the layout. Each tab's label
 * and its indicator are wired to the same click method, so tapping either one selects that tab.
 * The clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after it has nulled the fragment's fields. Unbind may run only once.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.NoScrollViewPager;

public class PursuingGrideFragment_ViewBinding implements Unbinder {
  private PursuingGrideFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvTodayView;

  private View tv3dayView;

  private View tv5dayView;

  private View vTodayView;

  private View v3dayView;

  private View v5dayView;

  @UiThread
  public PursuingGrideFragment_ViewBinding(final PursuingGrideFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names both the field and the click method that need
    // this view.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'today'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before its post-frame
    // reset, so a double tap calls today() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.today();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3day, "field 'tv3day' and method 'day3'");
    target.tv3day = Utils.castView(view, R.id.tv_3day, "field 'tv3day'", TextView.class);
    tv3dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.day3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5day, "field 'tv5day' and method 'day5'");
    target.tv5day = Utils.castView(view, R.id.tv_5day, "field 'tv5day'", TextView.class);
    tv5dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.day5();
      }
    });
    // The indicator is bound as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.v_today, "field 'vToday' and method 'today'");
    target.vToday = view;
    vTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.today();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_3day, "field 'v3day' and method 'day3'");
    target.v3day = view;
    v3dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.day3();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_5day, "field 'v5day' and method 'day5'");
    target.v5day = view;
    v5dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.day5();
      }
    });
    // The pager has no click handler, so it needs no extra field here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PursuingGrideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its views be released even if the fragment itself
    // outlives this binding.
    target.tvToday = null;
    target.tv3day = null;
    target.tv5day = null;
    target.vToday = null;
    target.v3day = null;
    target.v5day = null;
    target.viewPager = null;

    // Clearing the listeners removes the anonymous classes that hold a reference to the fragment,
    // so the views no longer keep it reachable.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tv3dayView.setOnClickListener(null);
    tv3dayView = null;
    tv5dayView.setOnClickListener(null);
    tv5dayView = null;
    vTodayView.setOnClickListener(null);
    vTodayView = null;
    v3dayView.setOnClickListener(null);
    v3dayView = null;
    v5dayView.setOnClickListener(null);
    v5dayView = null;
  }
}
