/*
 * Copies child views found under a source view into a MinuteChartFragment's fields and makes a tap
 * on the landscape icon call its goLand method. unbind clears the same fields and the listener,
 * and can run only once per binding.
 */
package com.norvaza.finance.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.market.view.FiveLevelView;
import com.norvaza.finance.market.view.TradeDetailsView;

public class MinuteChartFragment_ViewBinding implements Unbinder {
  private MinuteChartFragment target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View landscapeView;

  @UiThread
  public MinuteChartFragment_ViewBinding(final MinuteChartFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class; the quoted
    // text names the member in that error.
    target.ivMaskingTop = Utils.findRequiredViewAsType(source, R.id.iv_masking_top, "field 'ivMaskingTop'", ImageView.class);
    target.llNormAdvertiseTop = Utils.findRequiredViewAsType(source, R.id.ll_norm_advertise_top, "field 'llNormAdvertiseTop'", LinearLayout.class);
    target.fiveLevelView = Utils.findRequiredViewAsType(source, R.id.fiveLevel, "field 'fiveLevelView'", FiveLevelView.class);
    target.tradeDetailsView = Utils.findRequiredViewAsType(source, R.id.tradeDetail, "field 'tradeDetailsView'", TradeDetailsView.class);
    target.ll_unlock = Utils.findRequiredViewAsType(source, R.id.ll_unlock, "field 'll_unlock'", LinearLayout.class);
    target.tv_unlock = Utils.findRequiredViewAsType(source, R.id.tv_unlock, "field 'tv_unlock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_landscape_1, "method 'goLand'");
    landscapeView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so goLand runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLand();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinuteChartFragment target = this.target;
    // A second unbind throws here, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMaskingTop = null;
    target.llNormAdvertiseTop = null;
    target.fiveLevelView = null;
    target.tradeDetailsView = null;
    target.ll_unlock = null;
    target.tv_unlock = null;

    // Removing the listener ends the anonymous class's hold on the fragment.
    landscapeView.setOnClickListener(null);
    landscapeView = null;
  }
}
