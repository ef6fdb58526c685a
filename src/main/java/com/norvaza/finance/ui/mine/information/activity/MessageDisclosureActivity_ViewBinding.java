/*
 * Attaches the five views of a MessageDisclosureActivity to its fields and clears them again. Each
 * lookup is required, so binding fails if the layout lacks an id or has the wrong view type.
 * unbind drops the target before nulling the fields, which makes a second call throw.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class MessageDisclosureActivity_ViewBinding implements Unbinder {
  private MessageDisclosureActivity target;

  @UiThread
  public MessageDisclosureActivity_ViewBinding(MessageDisclosureActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDisclosureActivity_ViewBinding(MessageDisclosureActivity target, View source) {
    this.target = target;

    // The lookup casts to the declared type. The error message names the field, which makes a
    // layout mismatch show up at bind time rather than as a later null or cast failure.
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ivAdvertise = Utils.findRequiredViewAsType(source, R.id.iv_advertise, "field 'ivAdvertise'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpMessageDisclosure = Utils.findRequiredViewAsType(source, R.id.vp_message_disclosure, "field 'vpMessageDisclosure'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDisclosureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRefreshLayout = null;
    target.ibBack = null;
    target.ivAdvertise = null;
    target.tabLayout = null;
    target.vpMessageDisclosure = null;
  }
}
