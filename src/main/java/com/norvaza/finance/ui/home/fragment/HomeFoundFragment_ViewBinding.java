/*
 * Connects HomeFoundFragment's view fields to the inflated layout and later disconnects them, in
 * the ButterKnife pattern. The constructor looks each view up by id in source and stores it on the
 * fragment; unbind clears those same fields and drops the target. The seven slot containers are
 * looked up twice, once for view1 to view7 and once for viewList, so both refer to the same View
 * objects.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeFoundFragment_ViewBinding implements Unbinder {
  private HomeFoundFragment target;

  @UiThread
  public HomeFoundFragment_ViewBinding(HomeFoundFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, so each of these fields is
    // non-null after construction; the text only names the field in that error.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tvMain, "field 'tvMain'", TextView.class);
    target.foundMore = Utils.findRequiredViewAsType(source, R.id.found_more, "field 'foundMore'", TextView.class);
    // The argument order fixes the slot order: the k-th view, name and number ids land at index
    // k-1 of their lists, which showSortInfo and the click handlers rely on. Every lookup is
    // required, so no null reaches listFilteringNull and each list holds seven views.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view1, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view2, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view3, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view4, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view5, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view6, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view7, "field 'viewList'"));
    target.tvNameList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv1Name, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv2Name, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv3Name, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv4Name, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv5Name, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv6Name, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv7Name, "field 'tvNameList'", TextView.class));
    target.tvNumList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv1Num, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv2Num, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv3Num, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv4Num, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv5Num, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv6Num, "field 'tvNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv7Num, "field 'tvNumList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFoundFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.view7 = null;
    target.tvMain = null;
    target.foundMore = null;
    // After this viewList is null, which the fragment's onDataLoaded checks before painting.
    target.viewList = null;
    target.tvNameList = null;
    target.tvNumList = null;
  }
}
