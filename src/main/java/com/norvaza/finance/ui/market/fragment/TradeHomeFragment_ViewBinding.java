/*
 * Binds the trade home screen's top bar, tab strip and pager to the fragment when constructed, and
 * releases all three in unbind, which throws if it is called again after a first call.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class TradeHomeFragment_ViewBinding implements Unbinder {
  private TradeHomeFragment target;

  @UiThread
  public TradeHomeFragment_ViewBinding(TradeHomeFragment target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_trade, "field 'tlTrade'", TabLayout.class);
    // The pager and tab layout are only looked up here, and nothing in this binding links them to
    // each other.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail fast.
    this.target = null;

    target.topLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
