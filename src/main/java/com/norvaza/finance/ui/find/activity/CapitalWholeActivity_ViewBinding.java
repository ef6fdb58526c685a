/*
 * Fills three view fields of a CapitalWholeActivity by looking up their ids under a root view,
 * which is either passed in or the window's decor view, and unbind clears them again. Each lookup
 * is required, so a missing id or a wrong view class fails at construction, and a second unbind
 * throws.
 */
package com.norvaza.finance.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class CapitalWholeActivity_ViewBinding implements Unbinder {
  private CapitalWholeActivity target;

  @UiThread
  public CapitalWholeActivity_ViewBinding(CapitalWholeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalWholeActivity_ViewBinding(CapitalWholeActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.whole_Capital_Rec = Utils.findRequiredViewAsType(source, R.id.whole_capital_rec, "field 'whole_Capital_Rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalWholeActivity target = this.target;
    // target is nulled right after this check, so only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.ivBack = null;
    target.whole_Capital_Rec = null;
  }
}
