/*
 * Connects nine annotated view fields of HomeLimitFragment to views in an inflated layout,
 * covering text labels, the trend chart, two RecyclerViews, a LinearLayout and a plain View. The
 * constructor assigns each found view to its field, and unbind nulls the same fields.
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
import com.norvaza.finance.widget.RiseAndDropTrendNewView;

public class HomeLimitFragment_ViewBinding implements Unbinder {
  private HomeLimitFragment target;

  @UiThread
  public HomeLimitFragment_ViewBinding(HomeLimitFragment target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_ztjk_more, "field 'tvMore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvZhang = Utils.findRequiredViewAsType(source, R.id.tv_zhang, "field 'tvZhang'", TextView.class);
    target.tvDie = Utils.findRequiredViewAsType(source, R.id.tv_die, "field 'tvDie'", TextView.class);
    target.radtvData = Utils.findRequiredViewAsType(source, R.id.radtv_data, "field 'radtvData'", RiseAndDropTrendNewView.class);
    target.viewZtBack = Utils.findRequiredView(source, R.id.view_ztBack, "field 'viewZtBack'");
    target.rvRiseLimitHome = Utils.findRequiredViewAsType(source, R.id.rv_rise_limit_home, "field 'rvRiseLimitHome'", RecyclerView.class);
    target.llPointGroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'llPointGroup'", LinearLayout.class);
    target.rvLimit = Utils.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLimitFragment target = this.target;
    // A second unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.tvTime = null;
    target.tvZhang = null;
    target.tvDie = null;
    target.radtvData = null;
    target.viewZtBack = null;
    target.rvRiseLimitHome = null;
    target.llPointGroup = null;
    target.rvLimit = null;
  }
}
