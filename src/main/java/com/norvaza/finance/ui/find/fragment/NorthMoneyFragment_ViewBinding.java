/*
 * Butter Knife view binding for NorthMoneyFragment: the constructor looks up the two ranking
 * lists, the three tab labels, the update-time label, the header link and both column headers by
 * id and stores them in the fragment's fields; unbind nulls the same nine fields.
 */
package com.norvaza.finance.ui.find.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class NorthMoneyFragment_ViewBinding implements Unbinder {
  private NorthMoneyFragment target;

  @UiThread
  public NorthMoneyFragment_ViewBinding(NorthMoneyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or its view is of another
    // type, so layout and fields must stay in step.
    target.rvHuGu = Utils.findRequiredViewAsType(source, R.id.rv_hugu, "field 'rvHuGu'", RecyclerView.class);
    target.rvShenGu = Utils.findRequiredViewAsType(source, R.id.rv_shengu, "field 'rvShenGu'", RecyclerView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_bxzj_five, "field 'tvFive'", TextView.class);
    target.tvTen = Utils.findRequiredViewAsType(source, R.id.tv_bxzj_ten, "field 'tvTen'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_bxzj_month, "field 'tvMonth'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvBXZJAll = Utils.findRequiredViewAsType(source, R.id.go_bxzj_all, "field 'tvBXZJAll'", TextView.class);
    target.tvHuguPercent = Utils.findRequiredViewAsType(source, R.id.tv_hugu_percent, "field 'tvHuguPercent'", TextView.class);
    target.tvShenguPercent = Utils.findRequiredViewAsType(source, R.id.tv_shengu_percent, "field 'tvShenguPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NorthMoneyFragment target = this.target;
    // target doubles as the bound flag: it is nulled below, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views once the binding is
    // released.
    target.rvHuGu = null;
    target.rvShenGu = null;
    target.tvFive = null;
    target.tvTen = null;
    target.tvMonth = null;
    target.tvUpdateTime = null;
    target.tvBXZJAll = null;
    target.tvHuguPercent = null;
    target.tvShenguPercent = null;
  }
}
