/*
 * Binds LongHuFragment's six view fields to their ids in the inflated layout and clears them again
 * on unbind. Each lookup is required, so a missing id or a wrong widget type throws
 * IllegalStateException while the constructor runs. Calling unbind a second time throws the same
 * kind of exception.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class LongHuFragment_ViewBinding implements Unbinder {
  private LongHuFragment target;

  @UiThread
  public LongHuFragment_ViewBinding(LongHuFragment target, View source) {
    this.target = target;

    target.viewLongHu = Utils.findRequiredView(source, R.id.view_LongHuBack, "field 'viewLongHu'");
    target.llPointGroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'llPointGroup'", LinearLayout.class);
    target.rvLongHu = Utils.findRequiredViewAsType(source, R.id.rv_longhu, "field 'rvLongHu'", RecyclerView.class);
    target.rvXT = Utils.findRequiredViewAsType(source, R.id.rv_xt, "field 'rvXT'", RecyclerView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_LongHuTime, "field 'tvUpdateTime'", TextView.class);
    target.viewXTBack = Utils.findRequiredView(source, R.id.view_XTBack, "field 'viewXTBack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LongHuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later call trips the check above.
    this.target = null;

    target.viewLongHu = null;
    target.llPointGroup = null;
    target.rvLongHu = null;
    target.rvXT = null;
    target.tvUpdateTime = null;
    target.viewXTBack = null;
  }
}
