/*
 * Connects HomeLimitFragmentV2's annotated view fields to views in an inflated layout and
 * disconnects them again. The constructor looks up each view by id in the source view and assigns
 * it to the matching field of the target, and unbind later sets every field back to null. Both
 * methods cover the same nineteen fields, so any view field added to the fragment must be added to
 * both.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RiseAndDropTrendNewView;

public class HomeLimitFragmentV2_ViewBinding implements Unbinder {
  private HomeLimitFragmentV2 target;

  @UiThread
  public HomeLimitFragmentV2_ViewBinding(HomeLimitFragmentV2 target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_ztjk_more, "field 'tvMore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_today_Num, "field 'tvTodayNum'", TextView.class);
    target.tvOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_open_Num, "field 'tvOpenNum'", TextView.class);
    target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_down_Num, "field 'tvDownNum'", TextView.class);
    target.tvDownOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_down_open_Num, "field 'tvDownOpenNum'", TextView.class);
    target.tvZhang = Utils.findRequiredViewAsType(source, R.id.tv_zhang, "field 'tvZhang'", TextView.class);
    target.tvDie = Utils.findRequiredViewAsType(source, R.id.tv_die, "field 'tvDie'", TextView.class);
    target.radtvData = Utils.findRequiredViewAsType(source, R.id.radtv_data, "field 'radtvData'", RiseAndDropTrendNewView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.vpNorm = Utils.findRequiredViewAsType(source, R.id.vp_norm, "field 'vpNorm'", ViewPager.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_num3'", TextView.class);
    target.tv_num4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_num4'", TextView.class);
    target.tv_num5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_num5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is read and then cleared before the fields are nulled, so a second unbind
    // reaches the throw instead of nulling the fields twice.
    HomeLimitFragmentV2 target = this.target;
    // Guards against a repeated unbind; one binding instance can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.tvTime = null;
    target.tvTodayNum = null;
    target.tvOpenNum = null;
    target.tvDownNum = null;
    target.tvDownOpenNum = null;
    target.tvZhang = null;
    target.tvDie = null;
    target.radtvData = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.vpNorm = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.tv_num4 = null;
    target.tv_num5 = null;
  }
}
