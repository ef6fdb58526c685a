/*
 * Binds the views of a HomeMessageFragment layout to the fragment's fields and later clears them.
 * The constructor looks up each required view id in the source view and assigns the result, cast
 * to the field's type, to the target. unbind drops the target reference and nulls the same seven
 * fields, so the fragment keeps no views once its view is gone. unbind may run only once per
 * binding.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeMessageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private HomeMessageFragment target;

  @UiThread
  public HomeMessageFragment_ViewBinding(HomeMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in that error.
    target.llPointGroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'llPointGroup'", LinearLayout.class);
    target.rvXT = Utils.findRequiredViewAsType(source, R.id.rv_xt, "field 'rvXT'", RecyclerView.class);
    target.viewXTBack = Utils.findRequiredView(source, R.id.view_XTBack, "field 'viewXTBack'");
    target.vpKuaiXun = Utils.findRequiredViewAsType(source, R.id.vp_kuaixun, "field 'vpKuaiXun'", ViewPager.class);
    target.llKuaiXunPoint = Utils.findRequiredViewAsType(source, R.id.ll_kuaixun_point, "field 'llKuaiXunPoint'", LinearLayout.class);
    target.cl_message_no_data = Utils.findRequiredViewAsType(source, R.id.cl_message_no_data, "field 'cl_message_no_data'", ConstraintLayout.class);
    target.tv_kuaixun_more = Utils.findRequiredViewAsType(source, R.id.tv_kuaixun_more, "field 'tv_kuaixun_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMessageFragment target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPointGroup = null;
    target.rvXT = null;
    target.viewXTBack = null;
    target.vpKuaiXun = null;
    target.llKuaiXunPoint = null;
    target.cl_message_no_data = null;
    target.tv_kuaixun_more = null;
  }
}
