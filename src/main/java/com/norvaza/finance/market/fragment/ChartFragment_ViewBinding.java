/*
 * Looks up nine views of a ChartFragment from a root view, writes them into its fields and nulls
 * them again on unbind. Only field bindings exist here, with no listeners, so any click handling
 * for these views happens in the fragment itself. Every id is required, and a missing or wrongly
 * typed view throws in the constructor.
 */
package com.norvaza.finance.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ChartFragment_ViewBinding implements Unbinder {
  private ChartFragment target;

  @UiThread
  public ChartFragment_ViewBinding(ChartFragment target, View source) {
    this.target = target;

    // The source view must contain all nine ids. The quoted description strings appear in the
    // exception message when one is missing.
    target.ivMaskingTop = Utils.findRequiredViewAsType(source, R.id.iv_masking_top, "field 'ivMaskingTop'", ImageView.class);
    target.llNormAdvertiseTop = Utils.findRequiredViewAsType(source, R.id.ll_norm_advertise_top, "field 'llNormAdvertiseTop'", LinearLayout.class);
    target.llUnLock = Utils.findRequiredViewAsType(source, R.id.ll_unlock, "field 'llUnLock'", LinearLayout.class);
    target.tvUnLock = Utils.findRequiredViewAsType(source, R.id.tv_unlock, "field 'tvUnLock'", TextView.class);
    target.resetLayout = Utils.findRequiredViewAsType(source, R.id.resetLayout, "field 'resetLayout'", ConstraintLayout.class);
    target.tvFailTip = Utils.findRequiredViewAsType(source, R.id.tv_fail_tip, "field 'tvFailTip'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.ivWenHaoTop = Utils.findRequiredViewAsType(source, R.id.iv_wenhao_top, "field 'ivWenHaoTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartFragment target = this.target;
    // unbind throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMaskingTop = null;
    target.llNormAdvertiseTop = null;
    target.llUnLock = null;
    target.tvUnLock = null;
    target.resetLayout = null;
    target.tvFailTip = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.ivWenHaoTop = null;
  }
}
