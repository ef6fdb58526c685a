package com.norvaza.finance.ui.mine.information.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.tablayout.VarietyTabLayout;

/**
 * Binds the six views of MyOrderListActivity by id. unbind() releases them again.
 */
public class MyOrderListActivity_ViewBinding implements Unbinder {
  private MyOrderListActivity target;

  @UiThread
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ibRight = Utils.findRequiredViewAsType(source, R.id.ib_right, "field 'ibRight'", ImageButton.class);
    // tab_layout must be a VarietyTabLayout in the layout, or binding throws IllegalStateException
    // naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", VarietyTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListActivity target = this.target;
    // Throws on a second unbind() because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.ibRight = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.llTop = null;
  }
}
