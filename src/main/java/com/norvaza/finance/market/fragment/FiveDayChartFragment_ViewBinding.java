/*
 * Finds the operation row and the landscape icon inside the source view and stores them on the
 * fragment; the icon's debounced click calls goLandscape. unbind undoes this by clearing both
 * fields and detaching the click listener.
 */
package com.norvaza.finance.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class FiveDayChartFragment_ViewBinding implements Unbinder {
  private FiveDayChartFragment target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the fragment's fields are
   * cleared.
   */
  private View landscapeView;

  @UiThread
  public FiveDayChartFragment_ViewBinding(final FiveDayChartFragment target, View source) {
    this.target = target;

    View view;
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_landscape_1, "field 'ivLandscape1' and method 'goLandscape'");
    target.ivLandscape1 = Utils.castView(view, R.id.iv_landscape_1, "field 'ivLandscape1'", ImageView.class);
    landscapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLandscape();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveDayChartFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOperation = null;
    target.ivLandscape1 = null;

    landscapeView.setOnClickListener(null);
    landscapeView = null;
  }
}
