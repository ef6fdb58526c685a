/*
 * Binds DoPlateFragment's four annotated fields to views from its inflated layout, and clears them
 * on unbind. The constructor fills all four fields at once. unbind nulls them and can run only
 * once per binder.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class DoPlateFragment_ViewBinding implements Unbinder {
  private DoPlateFragment target;

  @UiThread
  public DoPlateFragment_ViewBinding(DoPlateFragment target, View source) {
    this.target = target;

    // The quoted strings are used only in the exception thrown when a required id is absent from
    // the source view.
    target.tvZhangTing = Utils.findRequiredViewAsType(source, R.id.tv_zhang_ting, "field 'tvZhangTing'", TextView.class);
    target.tvDieTing = Utils.findRequiredViewAsType(source, R.id.tv_die_ting, "field 'tvDieTing'", TextView.class);
    target.zhangting_line = Utils.findRequiredView(source, R.id.zhangting_line, "field 'zhangting_line'");
    target.dieting_line = Utils.findRequiredView(source, R.id.dieting_line, "field 'dieting_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoPlateFragment target = this.target;
    // Clearing the target makes a second unbind fail here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhangTing = null;
    target.tvDieTing = null;
    target.zhangting_line = null;
    target.dieting_line = null;
  }
}
