/*
 * Fills ten view fields of DoPlateListActivity from its layout by id and releases them on unbind.
 * Lookups run once in the constructor, rooted at the given view or, by default, the window's decor
 * view. Unbind nulls the same ten fields and rejects a second call.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class DoPlateListActivity_ViewBinding implements Unbinder {
  private DoPlateListActivity target;

  @UiThread
  public DoPlateListActivity_ViewBinding(DoPlateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoPlateListActivity_ViewBinding(DoPlateListActivity target, View source) {
    this.target = target;

    // The quoted text only appears in the error a missing or mistyped view raises. Here it names
    // 'rlTop', 'tvScreen' and so on rather than the Java fields, so trace such errors by the id.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.screenView = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tradeFrame = Utils.findRequiredViewAsType(source, R.id.trade_frame, "field 'tradeFrame'", FrameLayout.class);
    target.screenTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_screen_time, "field 'llScreenTime'", LinearLayout.class);
    // Bound without a type check, as a plain View, so any widget with this id satisfies the
    // lookup; it still throws if the id is absent.
    target.webViewBg = Utils.findRequiredView(source, R.id.webView_bg, "field 'webViewBg'");
    target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoPlateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.topLayout = null;
    target.screenView = null;
    target.backView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tradeFrame = null;
    target.screenTimeLayout = null;
    target.webViewBg = null;
    target.dateView = null;
    target.searchView = null;
  }
}
