/*
 * Binds the two @BindView views of LookNiuRenActivity by looking up their ids in a root view, and
 * releases them in unbind.
 */
package com.norvaza.finance.ui.textlive.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class LookNiuRenActivity_ViewBinding implements Unbinder {
  private LookNiuRenActivity target;

  @UiThread
  public LookNiuRenActivity_ViewBinding(LookNiuRenActivity target) {
    // Uses the window's decor view as the root, so both ids must be in the activity's view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookNiuRenActivity_ViewBinding(LookNiuRenActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'",
        ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'",
        RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookNiuRenActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTop = null;
  }
}
