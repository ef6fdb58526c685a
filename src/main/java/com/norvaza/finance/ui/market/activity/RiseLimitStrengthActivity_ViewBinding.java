/*
 * Wires the activity's bound fields and its back click when the binding is created, and clears
 * them again on unbind. The two-argument constructor finds each view in the given source and fails
 * if one is missing. unbind may run only once: it nulls the fields and detaches the click
 * listener.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

/**
 * Binds the title bar, the limit-up/limit-down tabs and their pager, and the back button.
 */
public class RiseLimitStrengthActivity_ViewBinding implements Unbinder {
  private RiseLimitStrengthActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View backView;

  @UiThread
  public RiseLimitStrengthActivity_ViewBinding(RiseLimitStrengthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiseLimitStrengthActivity_ViewBinding(final RiseLimitStrengthActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiseLimitStrengthActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
