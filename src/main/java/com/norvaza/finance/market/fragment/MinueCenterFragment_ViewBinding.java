/*
 * Looks up the two chart views by id in the given view and assigns them to the fragment's fields;
 * unbind clears both and may be called only once.
 */
package com.norvaza.finance.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarator.chartlib.view.BaseChartView;
import com.quarator.chartlib.view.GroupChartView;
import com.norvaza.finance.R;

public class MinueCenterFragment_ViewBinding implements Unbinder {
  private MinueCenterFragment fragment;

  @UiThread
  public MinueCenterFragment_ViewBinding(MinueCenterFragment source, View view) {
    this.fragment = source;

    source.groupChartView = Utils.findRequiredViewAsType(view, R.id.chartView, "field 'groupChartView'", GroupChartView.class);
    source.bcvMin = Utils.findRequiredViewAsType(view, R.id.bcv_min, "field 'bcvMin'", BaseChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinueCenterFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared before the views, so any later unbind call fails the null
    // check and throws.
    this.fragment = null;

    fragment.groupChartView = null;
    fragment.bcvMin = null;
  }
}
