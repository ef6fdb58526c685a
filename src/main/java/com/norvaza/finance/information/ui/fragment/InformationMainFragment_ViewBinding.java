/*
 * Looks up nine views of an InformationMainFragment's layout by id and stores them in the
 * fragment's fields, among them the tab strip, pager, column-expand and close buttons, column
 * grid, and main and column panels. unbind nulls them again. The constructor runs on the UI thread
 * against the inflated root, and each binding can be unbound only once.
 */
package com.norvaza.finance.information.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.tablayout.SlidingTabLayout;

public class InformationMainFragment_ViewBinding implements Unbinder {
  private InformationMainFragment target;

  @UiThread
  public InformationMainFragment_ViewBinding(InformationMainFragment target, View source) {
    // target is kept so unbind knows which fragment's fields to clear.
    this.target = target;

    // Each typed lookup throws if the id is absent or the view is not of the given class, and the
    // quoted field name appears in that message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_list, "field 'tabLayout'", SlidingTabLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", ConstraintLayout.class);
    target.vpInformation = Utils.findRequiredViewAsType(source, R.id.vp_information, "field 'vpInformation'", ViewPager.class);
    target.columnExpansion = Utils.findRequiredViewAsType(source, R.id.iv_column_expansion, "field 'columnExpansion'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlColumn = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
    target.rvColumn = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'rvColumn'", RecyclerView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_column = Utils.findRequiredViewAsType(source, R.id.ll_column, "field 'll_column'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationMainFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rlTop = null;
    target.vpInformation = null;
    target.columnExpansion = null;
    target.ivClose = null;
    target.rlColumn = null;
    target.rvColumn = null;
    target.ll_main = null;
    target.ll_column = null;
  }
}
