/*
 * Fills the fragment's five view fields from an inflated layout when constructed and sets them
 * back to null on unbind, holding the fragment only between those two calls.
 */
package com.norvaza.finance.ui.tlby.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class TLBYHomeFragment_ViewBinding implements Unbinder {
  private TLBYHomeFragment target;

  @UiThread
  public TLBYHomeFragment_ViewBinding(TLBYHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTlby = Utils.findRequiredViewAsType(source, R.id.tv_tlby, "field 'tvTlby'", TextView.class);
    target.tvKetang = Utils.findRequiredViewAsType(source, R.id.tv_ketang, "field 'tvKetang'", TextView.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TLBYHomeFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.tvTlby = null;
    target.tvKetang = null;
    target.tvZixun = null;
    target.vpContent = null;
  }
}
