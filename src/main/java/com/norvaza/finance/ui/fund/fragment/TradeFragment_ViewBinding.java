/*
 * Copies the bg_layout view from the fragment's view into bgLayout through findRequiredViewAsType,
 * which reports an error if that view is missing or has a different type. unbind clears the field
 * and the stored target.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.finance.R;

public class TradeFragment_ViewBinding implements Unbinder {
  private TradeFragment target;

  @UiThread
  public TradeFragment_ViewBinding(TradeFragment target, View source) {
    this.target = target;

    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", ClassicBackgroundLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment target = this.target;
    // A second unbind fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgLayout = null;
  }
}
