/*
 * Binds the plate sort screen: back and search icons, three sort labels for ratio, stream-in and
 * speed, the title bar and title row, a tab layout, a view pager, a divider and an explain view.
 * Five of these views also get debounced click listeners that call back, search, sortByRatio,
 * sortByMoeny and sortBySpeed on the activity. The constructor does its lookups in the order
 * written and stops at the first missing or mistyped view. unbind nulls all eleven fields, then
 * detaches the five listeners, and throws if called again.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ExplainView;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;

public class PlateSortActivity_ViewBinding implements Unbinder {
  private PlateSortActivity target;

  /**
   * These are second references to the five clickable views, so their listeners can be removed in
   * unbind after the activity's fields are nulled.
   */
  private View backView;
  private View searchView;
  private View ratioView;
  private View streamInView;
  private View speedView;

  @UiThread
  public PlateSortActivity_ViewBinding(PlateSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlateSortActivity_ViewBinding(final PlateSortActivity target, View source) {
    this.target = target;

    // Every clickable view here is also an activity field, so each one is found once as a View and
    // cast to its widget type before the listener is set.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view1, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tv_ratio, "field 'tvRatio' and method 'sortByRatio'");
    target.tvRatio = Utils.castView(view2, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    ratioView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByRatio();
      }
    });
    // The listener calls sortByMoeny on the final target parameter captured by this constructor,
    // not on the this.target field. It therefore keeps reaching the activity until unbind removes
    // it.
    View view3 = Utils.findRequiredView(source, R.id.tv_stream_in, "field 'tvStreamIn' and method 'sortByMoeny'");
    target.tvStreamIn = Utils.castView(view3, R.id.tv_stream_in, "field 'tvStreamIn'", TextView.class);
    streamInView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortByMoeny();
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed' and method 'sortBySpeed'");
    target.tvSpeed = Utils.castView(view4, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    speedView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortBySpeed();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TextVarietyTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // viewDivider is taken as a plain View, so no type check applies to it.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.explainRoot = Utils.findRequiredViewAsType(source, R.id.explain_root, "field 'explainRoot'", ExplainView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlateSortActivity target = this.target;
    // The null check rejects a second unbind before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.tvRatio = null;
    target.tvStreamIn = null;
    target.tvSpeed = null;
    target.rlTop = null;
    target.llTitle = null;
    target.tlTitle = null;
    target.vpContent = null;
    target.viewDivider = null;
    target.explainRoot = null;

    // Listeners are cleared through this object's references, because target.ivBack and the other
    // activity fields are already null at this point.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    ratioView.setOnClickListener(null);
    ratioView = null;
    streamInView.setOnClickListener(null);
    streamInView = null;
    speedView.setOnClickListener(null);
    speedView = null;
  }
}
