/*
 * Binds the top bar, back button and title of FundFlowPlateActivity by id and clears them on
 * unbind; the one-argument constructor searches from the window's decor view.
 */
package com.norvaza.finance.ui.fund;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class FundFlowPlateActivity_ViewBinding implements Unbinder {
  private FundFlowPlateActivity target;

  @UiThread
  public FundFlowPlateActivity_ViewBinding(FundFlowPlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundFlowPlateActivity_ViewBinding(FundFlowPlateActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws, naming the field.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundFlowPlateActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
