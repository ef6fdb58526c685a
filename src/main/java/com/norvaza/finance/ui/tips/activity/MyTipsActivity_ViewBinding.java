/*
 * Assigns MyTipsActivity's five view fields by looking each one up by id in the layout, and nulls
 * them in unbind. No click listeners are set here, because the activity wires its back icon
 * itself.
 */
package com.norvaza.finance.ui.tips.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class MyTipsActivity_ViewBinding implements Unbinder {
  private MyTipsActivity target;

  @UiThread
  public MyTipsActivity_ViewBinding(MyTipsActivity target) {
    // The decor view is the search root, so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTipsActivity_ViewBinding(MyTipsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's type differs from the field's type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpTips = Utils.findRequiredViewAsType(source, R.id.vp_tips, "field 'vpTips'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTipsActivity target = this.target;
    // unbind works once. After target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.tabLayout = null;
    target.vpTips = null;
  }
}
