/*
 * Binds three views of FundRankFragment by id: a ConstraintLayout, an ImageView and a
 * RecyclerView. unbind sets the fields back to null.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class FundRankFragment_ViewBinding implements Unbinder {
  private FundRankFragment target;

  @UiThread
  public FundRankFragment_ViewBinding(FundRankFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the layout or has another type.
    target.conNoData = Utils.findRequiredViewAsType(source, R.id.con_NoData, "field 'conNoData'", ConstraintLayout.class);
    target.imgJie = Utils.findRequiredViewAsType(source, R.id.img_jie, "field 'imgJie'", ImageView.class);
    target.rvAnnounce = Utils.findRequiredViewAsType(source, R.id.rv_announce, "field 'rvAnnounce'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundRankFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These three lines match the constructor's assignments one for one, and a new binding needs a
    // line in both places.
    target.conNoData = null;
    target.imgJie = null;
    target.rvAnnounce = null;
  }
}
