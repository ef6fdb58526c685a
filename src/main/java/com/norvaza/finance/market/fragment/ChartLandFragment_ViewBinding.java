/*
 * Binds a ChartLandFragment's indicator lists, three unlock rows and three masking groups. It
 * routes clicks on the top, middle and bottom advertise layouts to closeMaskingTop,
 * closeMaskingMiddle and closeMaskingBottom. Each of those three views is assigned to a fragment
 * field and also kept in this class, so unbind can remove its listener after the fields are
 * nulled. The constructor fails on any missing or mistyped view, and unbind must be called only
 * once.
 */
package com.norvaza.finance.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ChartLandFragment_ViewBinding implements Unbinder {
  private ChartLandFragment target;

  /**
   * These private copies of the three clickable views stay valid after unbind nulls the fragment
   * fields, which is what lets listener removal happen last.
   */
  private View llNormAdvertiseTopView;

  private View llNormAdvertiseMiddleView;

  private View llNormAdvertiseBottomView;

  @UiThread
  public ChartLandFragment_ViewBinding(final ChartLandFragment target, View source) {
    this.target = target;

    View view;
    // rvMainNorm is bound to rv_norm_main and rvNorm to rv_norm; the field and id names differ in
    // word order, so search by id when changing the layout.
    target.llKnorm = Utils.findRequiredViewAsType(source, R.id.ll_knorm, "field 'llKnorm'", LinearLayout.class);
    target.rvMainNorm = Utils.findRequiredViewAsType(source, R.id.rv_norm_main, "field 'rvMainNorm'", RecyclerView.class);
    target.rvNorm = Utils.findRequiredViewAsType(source, R.id.rv_norm, "field 'rvNorm'", RecyclerView.class);
    target.llUnLockTop = Utils.findRequiredViewAsType(source, R.id.ll_unlock_top, "field 'llUnLockTop'", LinearLayout.class);
    target.tvUnlockTop = Utils.findRequiredViewAsType(source, R.id.tv_unlock_top, "field 'tvUnlockTop'", TextView.class);
    target.llUnLockMiddle = Utils.findRequiredViewAsType(source, R.id.ll_unlock_middle, "field 'llUnLockMiddle'", LinearLayout.class);
    target.tvUnlockMiddle = Utils.findRequiredViewAsType(source, R.id.tv_unlock_middle, "field 'tvUnlockMiddle'", TextView.class);
    target.llUnLockBottom = Utils.findRequiredViewAsType(source, R.id.ll_unlock_bottom, "field 'llUnLockBottom'", LinearLayout.class);
    target.tvUnlockBottom = Utils.findRequiredViewAsType(source, R.id.tv_unlock_bottom, "field 'tvUnlockBottom'", TextView.class);
    target.ivMaskingTop = Utils.findRequiredViewAsType(source, R.id.iv_masking_top, "field 'ivMaskingTop'", ImageView.class);
    // The view is found untyped and then cast, so the same view gets both the field assignment and
    // the click listener. The listener ignores the clicked view and always calls the fixed
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_norm_advertise_top, "field 'llNormAdvertiseTop' and method 'closeMaskingTop'");
    target.llNormAdvertiseTop = Utils.castView(view, R.id.ll_norm_advertise_top, "field 'llNormAdvertiseTop'", LinearLayout.class);
    llNormAdvertiseTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMaskingTop();
      }
    });
    // The lookups do not depend on each other, so interleaving masking images with advertise
    // layouts only affects which missing id is reported first.
    target.ivMaskingBottom = Utils.findRequiredViewAsType(source, R.id.iv_masking_bottom, "field 'ivMaskingBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_norm_advertise_middle, "field 'llNormAdvertiseMiddle' and method 'closeMaskingMiddle'");
    target.llNormAdvertiseMiddle = Utils.castView(view, R.id.ll_norm_advertise_middle, "field 'llNormAdvertiseMiddle'", LinearLayout.class);
    llNormAdvertiseMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMaskingMiddle();
      }
    });
    target.ivMaskingMiddle = Utils.findRequiredViewAsType(source, R.id.iv_masking_middle, "field 'ivMaskingMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_norm_advertise_bottom, "field 'llNormAdvertiseBottom' and method 'closeMaskingBottom'");
    target.llNormAdvertiseBottom = Utils.castView(view, R.id.ll_norm_advertise_bottom, "field 'llNormAdvertiseBottom'", LinearLayout.class);
    llNormAdvertiseBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMaskingBottom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartLandFragment target = this.target;
    // Nulling target first makes any later unbind throw instead of clearing an already released
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llKnorm = null;
    target.rvMainNorm = null;
    target.rvNorm = null;
    target.llUnLockTop = null;
    target.tvUnlockTop = null;
    target.llUnLockMiddle = null;
    target.tvUnlockMiddle = null;
    target.llUnLockBottom = null;
    target.tvUnlockBottom = null;
    target.ivMaskingTop = null;
    target.llNormAdvertiseTop = null;
    target.ivMaskingBottom = null;
    target.llNormAdvertiseMiddle = null;
    target.ivMaskingMiddle = null;
    target.llNormAdvertiseBottom = null;

    // Detaching releases the anonymous listeners, each of which holds the target captured in the
    // constructor, so the views no longer keep the fragment reachable.
    llNormAdvertiseTopView.setOnClickListener(null);
    llNormAdvertiseTopView = null;
    llNormAdvertiseMiddleView.setOnClickListener(null);
    llNormAdvertiseMiddleView = null;
    llNormAdvertiseBottomView.setOnClickListener(null);
    llNormAdvertiseBottomView = null;
  }
}
