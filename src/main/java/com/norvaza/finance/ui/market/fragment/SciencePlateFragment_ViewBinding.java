/*
 * Binds a SciencePlateFragment's view fields to views found in a source view tree, and wires five
 * header text views to the fragment's sort methods. The constructor looks up each view by id,
 * casts it and stores it on the target. It also keeps the five clickable views in its own fields
 * so that unbind can detach their listeners. unbind clears every target field and listener, and it
 * may run only once.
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

public class SciencePlateFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here marks the bindings as already cleared.
   */
  private SciencePlateFragment target;

  /**
   * Each of these five fields keeps one clickable header view, so unbind can remove its listener
   * after the target's own fields are nulled.
   */
  private View view2131233323;
  private View view2131232871;
  private View view2131233685;
  private View view2131233133;
  private View view2131233729;

  @UiThread
  public SciencePlateFragment_ViewBinding(final SciencePlateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source has no view with this id; the description string is used in
    // that failure's message.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'sortByPrice'");
    target.priceView = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view2131233323 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap triggers a single sort
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_hand, "field 'tvChangeHand' and method 'sortByChangeHand'");
    target.changeHandView = Utils.castView(view, R.id.tv_change_hand, "field 'tvChangeHand'", TextView.class);
    view2131232871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByChangeHand();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wei_bi, "field 'tvWeiBi' and method 'sortByWeiBi'");
    target.weiBiView = Utils.castView(view, R.id.tv_wei_bi, "field 'tvWeiBi'", TextView.class);
    view2131233685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByWeiBi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liang_bi, "field 'tvLiangBi' and method 'sortByLiangBi'");
    target.liangBiView = Utils.castView(view, R.id.tv_liang_bi, "field 'tvLiangBi'", TextView.class);
    view2131233133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByLiangBi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zheng_fu, "field 'tvZhengFu' and method 'sortByZhengFu'");
    target.zhengFuView = Utils.castView(view, R.id.tv_zheng_fu, "field 'tvZhengFu'", TextView.class);
    view2131233729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByZhengFu();
      }
    });
    // The remaining six views get no listeners, so unbind only has to null their target fields.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.titleScroll = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsvTitle'", ObservableHorizontalScrollView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.stockNameList = Utils.findRequiredViewAsType(source, R.id.rv_stock_name, "field 'rvStockName'", RecyclerView.class);
    target.infoList = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.infoScroll = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsvInfo'", ObservableHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the fragment.
    SciencePlateFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceView = null;
    target.changeHandView = null;
    target.weiBiView = null;
    target.liangBiView = null;
    target.zhengFuView = null;
    target.titleLayout = null;
    target.titleScroll = null;
    target.menuLayout = null;
    target.stockNameList = null;
    target.infoList = null;
    target.infoScroll = null;

    // Removing the listeners keeps the views from holding anonymous listeners that still reference
    // the fragment after unbinding.
    view2131233323.setOnClickListener(null);
    view2131233323 = null;
    view2131232871.setOnClickListener(null);
    view2131232871 = null;
    view2131233685.setOnClickListener(null);
    view2131233685 = null;
    view2131233133.setOnClickListener(null);
    view2131233133 = null;
    view2131233729.setOnClickListener(null);
    view2131233729 = null;
  }
}
