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

public class StockRankFragment_ViewBinding implements Unbinder {
  private StockRankFragment target;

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

    View view;
    // findRequired calls throw if the id is missing from the layout or has another type. The
    // quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_zxj, "field 'tvZxj' and method 'onClick'");
    target.tvZxj = Utils.castView(view, R.id.tv_zxj, "field 'tvZxj'", TextView.class);
    // Kept only so unbind can clear this view's listener.
    viewZxj = view;
    // ButterKnife's debouncing listener ignores clicks until its posted re-enable runs, so two
    // clicks in one frame flip the sort order only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdf, "field 'tvZdf' and method 'onClick'");
    target.tvZdf = Utils.castView(view, R.id.tv_zdf, "field 'tvZdf'", TextView.class);
    viewZdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zs, "field 'tvZs' and method 'onClick'");
    target.tvZs = Utils.castView(view, R.id.tv_zs, "field 'tvZs'", TextView.class);
    viewZs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hsl, "field 'tvHsl' and method 'onClick'");
    target.tvHsl = Utils.castView(view, R.id.tv_hsl, "field 'tvHsl'", TextView.class);
    viewHsl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjl, "field 'tvCjl' and method 'onClick'");
    target.tvCjl = Utils.castView(view, R.id.tv_cjl, "field 'tvCjl'", TextView.class);
    viewCjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zf, "field 'tvZf' and method 'onClick'");
    target.tvZf = Utils.castView(view, R.id.tv_zf, "field 'tvZf'", TextView.class);
    viewZf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lb, "field 'tvLb' and method 'onClick'");
    target.tvLb = Utils.castView(view, R.id.tv_lb, "field 'tvLb'", TextView.class);
    viewLb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cje, "field 'tvCje' and method 'onClick'");
    target.tvCje = Utils.castView(view, R.id.tv_cje, "field 'tvCje'", TextView.class);
    viewCje = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivZzhao = Utils.findRequiredViewAsType(source, R.id.iv_zzhao, "field 'ivZzhao'", ImageView.class);
    target.hsvContent = Utils.findRequiredViewAsType(source, R.id.hsv_content, "field 'hsvContent'", ObservableHorizontalScrollView.class);
    target.hsvTitleContent = Utils.findRequiredViewAsType(source, R.id.hsv_title_content, "field 'hsvTitleContent'", ObservableHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRankFragment target = this.target;
    // A second unbind throws. target is cleared first, so the bindings are released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvTitle = null;
    target.rvContent = null;
    target.tvZxj = null;
    target.tvZdf = null;
    target.tvZs = null;
    target.tvHsl = null;
    target.tvCjl = null;
    target.tvZf = null;
    target.tvLb = null;
    target.tvCje = null;
    target.ivZzhao = null;
    target.hsvContent = null;
    target.hsvTitleContent = null;

    // Listeners are removed as well as the fields nulled, so a view that is still held no longer
    // reaches the fragment.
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
