/*
 * Connects HotStockFragment's annotated fields to views in an inflated layout and releases them
 * again. The constructor looks up each view by id, casts it to the field's type and installs a
 * debounced click listener on iv_more that calls more(). unbind clears the fields and that
 * listener, and it may run only once per binding.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.NoScrollViewPager;
import com.norvaza.finance.widget.tablayout.VarietyTabLayout;

public class HotStockFragment_ViewBinding implements Unbinder {
  private HotStockFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewIvMore;

  @UiThread
  public HotStockFragment_ViewBinding(final HotStockFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so the layout must contain
    // every bound id.
    target.vDevider = Utils.findRequiredView(source, R.id.v_devider, "field 'vDevider'");
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'more'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", VarietyTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotStockFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDevider = null;
    target.ivMore = null;
    target.tabLayout = null;
    target.viewpager = null;

    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
