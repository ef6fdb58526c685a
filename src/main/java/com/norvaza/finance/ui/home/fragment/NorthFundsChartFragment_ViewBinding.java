/*
 * Binds the nine annotated views of NorthFundsChartFragment by looking up each id in the inflated
 * view and casting it to the field's type, and clears them again on unbind.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarator.chartlib.view.GroupChartView;
import com.quarator.chartlib.view.ChartView;
import com.norvaza.finance.R;
import com.norvaza.finance.market.view.NormDataView;

public class NorthFundsChartFragment_ViewBinding implements Unbinder {
  private NorthFundsChartFragment target;

  @UiThread
  public NorthFundsChartFragment_ViewBinding(NorthFundsChartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent, so both the home and non-home layouts must
    // contain all nine ids.
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", GroupChartView.class);
    target.bcv_test = Utils.findRequiredViewAsType(source, R.id.bcv_test, "field 'bcv_test'", ChartView.class);
    target.ndvFirst = Utils.findRequiredViewAsType(source, R.id.ndv_first, "field 'ndvFirst'", NormDataView.class);
    target.tvMonthValue = Utils.findRequiredViewAsType(source, R.id.tv_month_value, "field 'tvMonthValue'", TextView.class);
    target.tvMonth6Value = Utils.findRequiredViewAsType(source, R.id.tv_month_6_value, "field 'tvMonth6Value'", TextView.class);
    target.tvYearValue = Utils.findRequiredViewAsType(source, R.id.tv_year_value, "field 'tvYearValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NorthFundsChartFragment target = this.target;
    // A second unbind throws. Clearing target first drops this binder's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that uses these fields without a null check, such as
    // bindResponse setting the date labels, would fail.
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.chartView = null;
    target.bcv_test = null;
    target.ndvFirst = null;
    target.tvMonthValue = null;
    target.tvMonth6Value = null;
    target.tvYearValue = null;
  }
}
