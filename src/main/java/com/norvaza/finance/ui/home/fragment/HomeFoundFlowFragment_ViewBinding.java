/*
 * Connects HomeFoundFlowFragment's annotated fields to the views in its layout and later releases
 * them. The constructor looks up each ID under source and assigns the result to the target's
 * field. unbind clears every one of those fields so the fragment keeps no view references
 * afterwards, and calling unbind a second time fails.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeFoundFlowFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and uses that to detect a repeated call.
   */
  private HomeFoundFlowFragment target;

  @UiThread
  public HomeFoundFlowFragment_ViewBinding(HomeFoundFlowFragment target, View source) {
    this.target = target;

    // The required lookups throw if the ID is absent or the view is not of the requested type. The
    // quoted field name is used in that error message.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    // listFilteringNull builds the list in argument order, dropping nulls, so view1 becomes index
    // 0 and view6 index 5. This order is what the fragment's index-based tile, text and click code
    // relies on.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view1, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view2, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view3, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view4, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view5, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view6, "field 'viewList'"));
    target.tvNameList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_stockName1, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName2, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName3, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName4, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName5, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName6, "field 'tvNameList'", TextView.class));
    target.tvNumList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tvFound1, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound2, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound3, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound4, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound5, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound6, "field 'tvNumList'", TextView.class));
    // view7 to view12 become indexes 0–5 of viewList2, matching the order of tvNameList2 and
    // tvNumList2 below.
    target.viewList2 = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view7, "field 'viewList2'"), 
        Utils.findRequiredView(source, R.id.view8, "field 'viewList2'"), 
        Utils.findRequiredView(source, R.id.view9, "field 'viewList2'"), 
        Utils.findRequiredView(source, R.id.view10, "field 'viewList2'"), 
        Utils.findRequiredView(source, R.id.view11, "field 'viewList2'"), 
        Utils.findRequiredView(source, R.id.view12, "field 'viewList2'"));
    target.tvNameList2 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_stockName7, "field 'tvNameList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName8, "field 'tvNameList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName9, "field 'tvNameList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName10, "field 'tvNameList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName11, "field 'tvNameList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_stockName12, "field 'tvNameList2'", TextView.class));
    target.tvNumList2 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tvFound7, "field 'tvNumList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound8, "field 'tvNumList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound9, "field 'tvNumList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound10, "field 'tvNumList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound11, "field 'tvNumList2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvFound12, "field 'tvNumList2'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFoundFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.viewList = null;
    target.tvNameList = null;
    target.tvNumList = null;
    target.viewList2 = null;
    target.tvNameList2 = null;
    target.tvNumList2 = null;
  }
}
