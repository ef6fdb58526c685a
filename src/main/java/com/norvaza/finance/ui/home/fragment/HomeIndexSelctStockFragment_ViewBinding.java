/*
 * Binds the fragment's four TextView fields to their views by resource id, and failing lookups are
 * reported with the quoted field name. unbind nulls those fields and drops the target reference,
 * so a second unbind throws IllegalStateException.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeIndexSelctStockFragment_ViewBinding implements Unbinder {
  private HomeIndexSelctStockFragment target;

  @UiThread
  public HomeIndexSelctStockFragment_ViewBinding(HomeIndexSelctStockFragment target, View source) {
    this.target = target;

    target.tvDxxlText = Utils.findRequiredViewAsType(source, R.id.tv_dxxl_text, "field 'tvDxxlText'", TextView.class);
    target.tvJgnlText = Utils.findRequiredViewAsType(source, R.id.tv_jgnl_text, "field 'tvJgnlText'", TextView.class);
    target.tvUnlock1 = Utils.findRequiredViewAsType(source, R.id.tv_unlock1, "field 'tvUnlock1'", TextView.class);
    target.tvUnlock2 = Utils.findRequiredViewAsType(source, R.id.tv_unlock2, "field 'tvUnlock2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexSelctStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDxxlText = null;
    target.tvJgnlText = null;
    target.tvUnlock1 = null;
    target.tvUnlock2 = null;
  }
}
