/*
 * Binds the top bar, ViewPager, refresh layout and TabLayout of a ClassRoomFragment from its root
 * view, and clears them on unbind. There is no single-argument constructor, so the caller must
 * pass the fragment's inflated view as source. unbind may run once; later calls throw.
 */
package com.norvaza.finance.classroom.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class ClassRoomFragment_ViewBinding implements Unbinder {
  private ClassRoomFragment target;

  @UiThread
  public ClassRoomFragment_ViewBinding(ClassRoomFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException here, with the field name in
    // the message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.classRommVp = Utils.findRequiredViewAsType(source, R.id.classRommVp, "field 'classRommVp'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's event handler checks classRommVp for null because these fields become null
    // once the view is unbound.
    target.rlTop = null;
    target.classRommVp = null;
    target.refreshLayout = null;
    target.tlTitle = null;
  }
}
