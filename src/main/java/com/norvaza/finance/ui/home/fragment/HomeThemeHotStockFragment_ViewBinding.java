/*
 * Connects HomeThemeHotStockFragment's annotated fields to views in its inflated layout, and
 * disconnects them again. The constructor looks up each id in source; the findRequired lookups
 * fail with an exception if a view is missing or has the wrong type. unbind nulls every field, and
 * the fragment's null checks in its load callback depend on this.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeThemeHotStockFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; clearing it is how a repeated unbind is detected.
   */
  private HomeThemeHotStockFragment target;

  @UiThread
  public HomeThemeHotStockFragment_ViewBinding(HomeThemeHotStockFragment target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // The lookups run in order from view1 to view6, so list index i is tile i+1. listFilteringNull
    // drops null entries from the list.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view1, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view2, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view3, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view4, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view5, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.view6, "field 'viewList'"));
    target.tvNameList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tvNameList'", TextView.class));
    target.tvChangeList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_chg1, "field 'tvChangeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_chg2, "field 'tvChangeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_chg3, "field 'tvChangeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_chg4, "field 'tvChangeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_chg5, "field 'tvChangeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_chg6, "field 'tvChangeList'", TextView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeThemeHotStockFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    // Views nulled here make late callbacks in the fragment stop rather than update detached
    // views.
    target.tvMore = null;
    target.viewList = null;
    target.tvNameList = null;
    target.tvChangeList = null;
  }
}
