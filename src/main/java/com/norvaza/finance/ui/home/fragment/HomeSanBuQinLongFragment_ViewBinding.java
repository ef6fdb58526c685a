/*
 * Finds the fragment's views in an inflated layout, assigns them to its fields, and later clears
 * those fields. The constructor runs with the root view, and unbind() may then run only once.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeSanBuQinLongFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards marks the bindings as cleared.
   */
  private HomeSanBuQinLongFragment target;

  @UiThread
  public HomeSanBuQinLongFragment_ViewBinding(HomeSanBuQinLongFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout lacking any of these views fails here.
    target.tvRgc = Utils.findRequiredViewAsType(source, R.id.tv_rgc, "field 'tvRgc'", TextView.class);
    target.tvZxc = Utils.findRequiredViewAsType(source, R.id.tv_zxc, "field 'tvZxc'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.tvRefresh2 = Utils.findRequiredViewAsType(source, R.id.iv_refresh2, "field 'tvRefresh2'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnlock = Utils.findRequiredViewAsType(source, R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSanBuQinLongFragment target = this.target;
    // A second unbind() call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views that are no longer in use.
    target.tvRgc = null;
    target.tvZxc = null;
    target.viewpager = null;
    target.ivRefresh = null;
    target.tvRefresh2 = null;
    target.tvDate = null;
    target.tvNum = null;
    target.tvUnlock = null;
  }
}
