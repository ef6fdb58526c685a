/*
 * Connects eleven views of the fragment's layout to its fields and later clears them. The
 * constructor looks up each view by id inside the given root and assigns it with a type check.
 * unbind then nulls the same fields and forgets the target, and it works only once per binding.
 */
package com.norvaza.finance.ui.home.fragment;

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
import com.norvaza.finance.widget.MarketUpDownView;

/**
 * Butter Knife binding of ZhangTingXGFragment's views, in the form the 10.2.3 processor writes
 * from its @BindView fields.
 */
public class ZhangTingXGFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already cleared.
   */
  private ZhangTingXGFragment target;

  @UiThread
  public ZhangTingXGFragment_ViewBinding(ZhangTingXGFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type; the quoted text appears only in that message.
    target.goZtAll = Utils.findRequiredViewAsType(source, R.id.go_zt_all, "field 'goZtAll'", TextView.class);
    target.vp_rise_viewpage = Utils.findRequiredViewAsType(source, R.id.vp_rise_viewpage, "field 'vp_rise_viewpage'", ViewPager.class);
    target.pointGroup = Utils.findRequiredViewAsType(source, R.id.pointgroup, "field 'pointGroup'", LinearLayout.class);
    target.find_Zt_Bot = Utils.findRequiredViewAsType(source, R.id.find_zt_bot, "field 'find_Zt_Bot'", LinearLayout.class);
    target.find_Zt_No_Data = Utils.findRequiredViewAsType(source, R.id.find_zt_no_data, "field 'find_Zt_No_Data'", RelativeLayout.class);
    target.ll_hot_zt = Utils.findRequiredViewAsType(source, R.id.ll_hot_zt, "field 'll_hot_zt'", LinearLayout.class);
    target.find_rise_bot = Utils.findRequiredViewAsType(source, R.id.find_rise_bot, "field 'find_rise_bot'", LinearLayout.class);
    target.find_zt_top = Utils.findRequiredViewAsType(source, R.id.find_zt_top, "field 'find_zt_top'", LinearLayout.class);
    target.tvRiseCount = Utils.findRequiredViewAsType(source, R.id.tv_rise_count, "field 'tvRiseCount'", TextView.class);
    target.tvDropCount = Utils.findRequiredViewAsType(source, R.id.tv_drop_count, "field 'tvDropCount'", TextView.class);
    target.mudrvRatio = Utils.findRequiredViewAsType(source, R.id.mudrv_ratio, "field 'mudrvRatio'", MarketUpDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangTingXGFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these references are dropped, the fragment no longer keeps these views reachable.
    target.goZtAll = null;
    target.vp_rise_viewpage = null;
    target.pointGroup = null;
    target.find_Zt_Bot = null;
    target.find_Zt_No_Data = null;
    target.ll_hot_zt = null;
    target.find_rise_bot = null;
    target.find_zt_top = null;
    target.tvRiseCount = null;
    target.tvDropCount = null;
    target.mudrvRatio = null;
  }
}
