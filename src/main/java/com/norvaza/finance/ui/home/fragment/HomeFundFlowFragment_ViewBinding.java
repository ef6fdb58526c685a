/*
 * Connects the five view fields of the fund-flow fragment to views in the inflated layout: the
 * time picker, the more icon, two labels and the grid. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which throws when an id is absent or its view has another type. unbind
 * clears every field and the target. Because the target becomes null after the first call, any
 * later unbind throws IllegalStateException rather than clearing again.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeFundFlowFragment_ViewBinding implements Unbinder {
  private HomeFundFlowFragment target;

  @UiThread
  public HomeFundFlowFragment_ViewBinding(HomeFundFlowFragment target, View source) {
    this.target = target;

    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timePicker'", ConstraintLayout.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvShenBao = Utils.findRequiredViewAsType(source, R.id.tv_shenbao, "field 'tvShenBao'", TextView.class);
    target.rvTlBy = Utils.findRequiredViewAsType(source, R.id.rv_tlby, "field 'rvTlBy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFundFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePicker = null;
    target.imgMore = null;
    target.tvTime = null;
    target.tvShenBao = null;
    target.rvTlBy = null;
  }
}
