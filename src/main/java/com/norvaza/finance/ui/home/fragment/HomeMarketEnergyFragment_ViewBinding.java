/*
 * Looks up fourteen views in a fragment's inflated layout and stores them in that fragment's
 * fields, then clears them again when unbound. The constructor fills every field at once, and
 * unbind() is the only path that releases them. After unbind(), the instance cannot be reused.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarator.chartlib.view.BarChartView;
import com.quarator.chartlib.view.GroupChartView;
import com.norvaza.finance.R;

public class HomeMarketEnergyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value is what marks the bindings as
   * cleared.
   */
  private HomeMarketEnergyFragment target;

  @UiThread
  public HomeMarketEnergyFragment_ViewBinding(HomeMarketEnergyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different class. The quoted
    // string names the field in that error, so every listed id must exist in the layout before
    // this constructor runs.
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.bcv_test = Utils.findRequiredViewAsType(source, R.id.bcv_test, "field 'bcv_test'", BarChartView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", GroupChartView.class);
    // The ids here are tv_1 to tv_5, while the fields are tv_num1 to tv_num5, so renaming one does
    // not rename the other.
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_num3'", TextView.class);
    target.tv_num4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_num4'", TextView.class);
    target.tv_num5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_num5'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
    target.tv_yi_wan_yi = Utils.findRequiredViewAsType(source, R.id.tv_yi_wan_yi, "field 'tv_yi_wan_yi'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMarketEnergyFragment target = this.target;
    // A second unbind() call lands here and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views, so it does not keep a
    // discarded view hierarchy alive.
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.bcv_test = null;
    target.chartView = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.tv_num4 = null;
    target.tv_num5 = null;
    target.tv_date = null;
    target.tv_money = null;
    target.cl_info = null;
    target.tv_yi_wan_yi = null;
    target.tv_day = null;
  }
}
