/*
 * Copies the views of an inflated layout into LongHuBangFragment's fields, and later clears them.
 * The constructor looks up each id under the given root view and stores the result on the
 * fragment. unbind nulls the same fields and drops the fragment reference, so the fragment does
 * not hold views after they are gone. A binding is used once: unbind may run a single time.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class LongHuBangFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already cleared.
   */
  private LongHuBangFragment target;

  /**
   * Each findRequired call throws if its id is not under source, so a layout missing any of these
   * views fails at binding time instead of leaving a null field. The quoted string only names the
   * field in that error message.
   */
  @UiThread
  public LongHuBangFragment_ViewBinding(LongHuBangFragment target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_shang_bang_value = Utils.findRequiredViewAsType(source, R.id.tv_shang_bang_value, "field 'tv_shang_bang_value'", TextView.class);
    target.tv_qian_yi_ri_value = Utils.findRequiredViewAsType(source, R.id.tv_qian_yi_ri_value, "field 'tv_qian_yi_ri_value'", TextView.class);
    target.tv_xi_wei_zong_value = Utils.findRequiredViewAsType(source, R.id.tv_xi_wei_zong_value, "field 'tv_xi_wei_zong_value'", TextView.class);
    target.tv_xi_wei_zong_mai_value = Utils.findRequiredViewAsType(source, R.id.tv_xi_wei_zong_mai_value, "field 'tv_xi_wei_zong_mai_value'", TextView.class);
    // Plain View lookups have no type check, because these fields are typed as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The tv_tradeMoney fields are filled from the tv_ratio ids: tv_tradeMoney from tv_ratio,
    // tv_tradeMoney1 from tv_ratio1, and so on up to 5. Renaming either side in the layout changes
    // which text view the fragment writes to.
    target.tv_tradeMoney = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tv_tradeMoney'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_tradeMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_ratio1, "field 'tv_tradeMoney1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_tradeMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_ratio2, "field 'tv_tradeMoney2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_tradeMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_ratio3, "field 'tv_tradeMoney3'", TextView.class);
    target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
    target.tv_tradeMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_ratio4, "field 'tv_tradeMoney4'", TextView.class);
    target.tv_name5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tv_name5'", TextView.class);
    target.tv_tradeMoney5 = Utils.findRequiredViewAsType(source, R.id.tv_ratio5, "field 'tv_tradeMoney5'", TextView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    // cl_list is checked as a ConstraintLayout, so any other view type under that id throws here.
    target.cl_list = Utils.findRequiredViewAsType(source, R.id.cl_list, "field 'cl_list'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any field is touched, so a second call finds null and
    // throws IllegalStateException instead of running again.
    LongHuBangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must be added
    // to the other, or the fragment keeps a reference to a detached view.
    target.tv_time = null;
    target.tv_shang_bang_value = null;
    target.tv_qian_yi_ri_value = null;
    target.tv_xi_wei_zong_value = null;
    target.tv_xi_wei_zong_mai_value = null;
    target.view = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.tv_name = null;
    target.tv_tradeMoney = null;
    target.tv_name1 = null;
    target.tv_tradeMoney1 = null;
    target.tv_name2 = null;
    target.tv_tradeMoney2 = null;
    target.tv_name3 = null;
    target.tv_tradeMoney3 = null;
    target.tv_name4 = null;
    target.tv_tradeMoney4 = null;
    target.tv_name5 = null;
    target.tv_tradeMoney5 = null;
    target.view_1 = null;
    target.view_2 = null;
    target.cl_list = null;
  }
}
