/*
 * Connects NorthFundsActivity's fields to views in its layout and routes clicks on eight views to
 * the activity's single onViewClicked handler, using Butter Knife's helpers. The constructor looks
 * up each view by resource id under a root view and stores it in the activity's fields. It also
 * keeps each clickable view in a private field of its own. unbind reverses this: it nulls the
 * activity's fields, detaches every click listener and drops the kept views. Binding happens once,
 * on the UI thread, and unbind may follow at most once.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class NorthFundsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which also marks the binding as cleared.
   */
  private NorthFundsActivity target;

  /**
   * Each of these private view fields holds a clickable view only so unbind can remove its
   * listener. The const_hgt and const_sgt views have no matching field on the activity, so these
   * fields are the only references to them.
   */
  private View viewIvBack;

  private View viewTvTenStock;

  private View viewTvHave;

  private View viewTvSwitchHgt;

  private View viewTvSwitchSgt;

  private View viewTvDay;

  private View viewConstHgt;

  private View viewConstSgt;

  @UiThread
  public NorthFundsActivity_ViewBinding(NorthFundsActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NorthFundsActivity_ViewBinding(final NorthFundsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout change that drops or retypes one of these views
    // therefore fails here rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'rlTop'", RelativeLayout.class);
    // The shared local view carries each clickable view through lookup, cast, storing and listener
    // attachment. The description string names both the field and the method so an error message
    // points at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so fast taps reach onViewClicked once. Every listener passes the clicked view to
    // the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTopDevider = Utils.findRequiredView(source, R.id.v_top_devider, "field 'vTopDevider'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvHgtResidueValue = Utils.findRequiredViewAsType(source, R.id.tv_hgt_residue_value, "field 'tvHgtResidueValue'", TextView.class);
    target.tvHgtIndexValue = Utils.findRequiredViewAsType(source, R.id.tv_hgt_index_value, "field 'tvHgtIndexValue'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvSgtResidueValue = Utils.findRequiredViewAsType(source, R.id.tv_sgt_residue_value, "field 'tvSgtResidueValue'", TextView.class);
    target.tvSgtIndexValue = Utils.findRequiredViewAsType(source, R.id.tv_sgt_index_value, "field 'tvSgtIndexValue'", TextView.class);
    target.tvStockSName = Utils.findRequiredViewAsType(source, R.id.tv_stocks_name, "field 'tvStockSName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ten_stock, "field 'tvTenStock' and method 'onViewClicked'");
    target.tvTenStock = Utils.castView(view, R.id.tv_ten_stock, "field 'tvTenStock'", TextView.class);
    viewTvTenStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vIndicator = Utils.findRequiredView(source, R.id.v_indicator, "field 'vIndicator'");
    view = Utils.findRequiredView(source, R.id.tv_have, "field 'tvHave' and method 'onViewClicked'");
    target.tvHave = Utils.castView(view, R.id.tv_have, "field 'tvHave'", TextView.class);
    viewTvHave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vIndicator2 = Utils.findRequiredView(source, R.id.v_indicator2, "field 'vIndicator2'");
    view = Utils.findRequiredView(source, R.id.tv_switch_hgt, "field 'tvSwitchHgt' and method 'onViewClicked'");
    target.tvSwitchHgt = Utils.castView(view, R.id.tv_switch_hgt, "field 'tvSwitchHgt'", TextView.class);
    viewTvSwitchHgt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_sgt, "field 'tvSwitchSgt' and method 'onViewClicked'");
    target.tvSwitchSgt = Utils.castView(view, R.id.tv_switch_sgt, "field 'tvSwitchSgt'", TextView.class);
    viewTvSwitchSgt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    viewTvDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound for its click only, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.const_hgt, "method 'onViewClicked'");
    viewConstHgt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.const_sgt, "method 'onViewClicked'");
    viewConstSgt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NorthFundsActivity target = this.target;
    // A second unbind call finds target null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding already counts as cleared while
    // the fields are being nulled.
    this.target = null;

    target.refreshLayout = null;
    target.rlTop = null;
    target.ivBack = null;
    target.vTopDevider = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvDate2 = null;
    target.tvHgtResidueValue = null;
    target.tvHgtIndexValue = null;
    target.tvStockName = null;
    target.tvSgtResidueValue = null;
    target.tvSgtIndexValue = null;
    target.tvStockSName = null;
    target.tvTenStock = null;
    target.vIndicator = null;
    target.tvHave = null;
    target.vIndicator2 = null;
    target.tvSwitchHgt = null;
    target.tvSwitchSgt = null;
    target.tvDay = null;

    // Each listener holds the activity through its captured target. Detaching the listeners
    // releases that reference along with the views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvTenStock.setOnClickListener(null);
    viewTvTenStock = null;
    viewTvHave.setOnClickListener(null);
    viewTvHave = null;
    viewTvSwitchHgt.setOnClickListener(null);
    viewTvSwitchHgt = null;
    viewTvSwitchSgt.setOnClickListener(null);
    viewTvSwitchSgt = null;
    viewTvDay.setOnClickListener(null);
    viewTvDay = null;
    viewConstHgt.setOnClickListener(null);
    viewConstHgt = null;
    viewConstSgt.setOnClickListener(null);
    viewConstSgt = null;
  }
}
