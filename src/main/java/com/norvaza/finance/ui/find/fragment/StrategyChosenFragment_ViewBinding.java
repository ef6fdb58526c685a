/*
 * Assigns StrategyChosenFragment's four view fields by looking up their ids in a given root view,
 * and clears them again on unbind.
 */
package com.norvaza.finance.ui.find.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class StrategyChosenFragment_ViewBinding implements Unbinder {
  private StrategyChosenFragment target;

  @UiThread
  public StrategyChosenFragment_ViewBinding(StrategyChosenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.vpStrategy = Utils.findRequiredViewAsType(source, R.id.vp_strategy, "field 'vpStrategy'", ViewPager.class);
    target.find_cl_no_data = Utils.findRequiredViewAsType(source, R.id.find_cl_no_data, "field 'find_cl_no_data'", RelativeLayout.class);
    target.pointGroup = Utils.findRequiredViewAsType(source, R.id.pointgroup, "field 'pointGroup'", LinearLayout.class);
    target.tvCLXGAll = Utils.findRequiredViewAsType(source, R.id.go_clxg_all, "field 'tvCLXGAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyChosenFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpStrategy = null;
    target.find_cl_no_data = null;
    target.pointGroup = null;
    target.tvCLXGAll = null;
  }
}
