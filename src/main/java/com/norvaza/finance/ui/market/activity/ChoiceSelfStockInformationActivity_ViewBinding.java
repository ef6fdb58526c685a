/*
 * Binds a ChoiceSelfStockInformationActivity to its layout. It stores the top bar, a
 * VarietyTabLayout, a ViewPager and the title text in the activity's fields, and makes the iv_back
 * icon call back through a debounced listener. unbind may run only once; it nulls the four fields
 * and detaches that listener.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.tablayout.VarietyTabLayout;

public class ChoiceSelfStockInformationActivity_ViewBinding implements Unbinder {
  private ChoiceSelfStockInformationActivity target;

  private View viewIvBack;

  @UiThread
  public ChoiceSelfStockInformationActivity_ViewBinding(ChoiceSelfStockInformationActivity target) {
    // Views are found under the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceSelfStockInformationActivity_ViewBinding(final ChoiceSelfStockInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", VarietyTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceSelfStockInformationActivity target = this.target;
    // target is nulled just below, before anything else, which is what makes a repeated call reach
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
