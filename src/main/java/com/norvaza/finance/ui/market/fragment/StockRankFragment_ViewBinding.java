/*
 * Connects a stock-ranking fragment to its inflated layout using ButterKnife's helpers. The
 * constructor looks up each view by id, stores it in a field of the target fragment, and gives
 * eight header text views debounced click listeners that all call the fragment's onClick. unbind
 * later undoes this in reverse: it nulls the fragment's fields and detaches those listeners. The
 * constructor must run once before unbind, and unbind may be called only once per instance.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

/**
 * Holds the target and the eight clickable views for the lifetime of one binding, so unbind can
 * reach them later.
 */
public class StockRankFragment_ViewBinding implements Unbinder {
  private StockRankFragment target;

  /**
   * Raw references to the clickable views are kept here because unbind nulls the target's fields
   * before it removes the listeners.
   */
  private View viewZxj;

  private View viewZdf;

  private View viewZs;

  private View viewHsl;

  private View viewCjl;

  private View viewZf;

  private View viewLb;

  private View viewCje;

  @UiThread
  public StockRankFragment_ViewBinding(final StockRankFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.contentRecycler = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The view found here is used three ways: it is cast into the target's field, kept in viewZxj,
    // and given a listener; the next seven blocks follow the same steps.
    view = Utils.findRequiredView(source, R.id.tv_zxj, "field 'tvZxj' and method 'onClick'");
    target.zxjView = Utils.castView(view, R.id.tv_zxj, "field 'tvZxj'", TextView.class);
    viewZxj = view;
    // All eight listeners forward to the single target.onClick with the clicked view, so the
    // fragment must tell them apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdf, "field 'tvZdf' and method 'onClick'");
    target.zdfView = Utils.castView(view, R.id.tv_zdf, "field 'tvZdf'", TextView.class);
    viewZdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zs, "field 'tvZs' and method 'onClick'");
    target.zsView = Utils.castView(view, R.id.tv_zs, "field 'tvZs'", TextView.class);
    viewZs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hsl, "field 'tvHsl' and method 'onClick'");
    target.hslView = Utils.castView(view, R.id.tv_hsl, "field 'tvHsl'", TextView.class);
    viewHsl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjl, "field 'tvCjl' and method 'onClick'");
    target.cjlView = Utils.castView(view, R.id.tv_cjl, "field 'tvCjl'", TextView.class);
    viewCjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zf, "field 'tvZf' and method 'onClick'");
    target.zfView = Utils.castView(view, R.id.tv_zf, "field 'tvZf'", TextView.class);
    viewZf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lb, "field 'tvLb' and method 'onClick'");
    target.lbView = Utils.castView(view, R.id.tv_lb, "field 'tvLb'", TextView.class);
    viewLb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cje, "field 'tvCje' and method 'onClick'");
    target.cjeView = Utils.castView(view, R.id.tv_cje, "field 'tvCje'", TextView.class);
    viewCje = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners, so unbind needs no saved reference for them.
    target.stopImage = Utils.findRequiredViewAsType(source, R.id.iv_zzhao, "field 'ivZzhao'", ImageView.class);
    target.contentScroll = Utils.findRequiredViewAsType(source, R.id.hsv_content, "field 'hsvContent'", ObservableHorizontalScrollView.class);
    target.titleScroll = Utils.findRequiredViewAsType(source, R.id.hsv_title_content, "field 'hsvTitleContent'", ObservableHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views that belong to the old layout.
    target.refreshLayout = null;
    target.titleRecycler = null;
    target.contentRecycler = null;
    target.zxjView = null;
    target.zdfView = null;
    target.zsView = null;
    target.hslView = null;
    target.cjlView = null;
    target.zfView = null;
    target.lbView = null;
    target.cjeView = null;
    target.stopImage = null;
    target.contentScroll = null;
    target.titleScroll = null;

    // The anonymous listeners capture target, so each one is removed to stop a view from keeping
    // the fragment reachable.
    viewZxj.setOnClickListener(null);
    viewZxj = null;
    viewZdf.setOnClickListener(null);
    viewZdf = null;
    viewZs.setOnClickListener(null);
    viewZs = null;
    viewHsl.setOnClickListener(null);
    viewHsl = null;
    viewCjl.setOnClickListener(null);
    viewCjl = null;
    viewZf.setOnClickListener(null);
    viewZf = null;
    viewLb.setOnClickListener(null);
    viewLb = null;
    viewCje.setOnClickListener(null);
    viewCje = null;
  }
}
