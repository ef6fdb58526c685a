/*
 * Wires AppraisalDialog's two buttons with Butter Knife. The constructor finds tv_cancel and
 * tv_appraisal in the source view and attaches debounced listeners that call cancel and auth. It
 * keeps both views so that unbind can detach the listeners and drop the references.
 */
package com.norvaza.finance.ui.product.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class AppraisalDialog_ViewBinding implements Unbinder {
  private AppraisalDialog target;

  private View cancelView;

  private View authView;

  @UiThread
  public AppraisalDialog_ViewBinding(final AppraisalDialog target, View source) {
    this.target = target;

    View view;
    // Nothing is assigned on the dialog itself; if the id is missing, the lookup throws with the
    // method name in its message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appraisal, "method 'auth'");
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auth();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    authView.setOnClickListener(null);
    authView = null;
  }
}
