/*
 * Butter Knife binding for PersonalTipsV2Activity. The constructor looks up the four bound views
 * by id in the given root and assigns them to the activity's fields, and unbind sets those fields
 * back to null. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set.
 */
package com.norvaza.finance.ui.tips.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class PersonalTipsV2Activity_ViewBinding implements Unbinder {
  private PersonalTipsV2Activity target;

  @UiThread
  public PersonalTipsV2Activity_ViewBinding(PersonalTipsV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalTipsV2Activity_ViewBinding(PersonalTipsV2Activity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvPersonalTips = Utils.findRequiredViewAsType(source, R.id.rv_personal_tips, "field 'rvPersonalTips'", RecyclerView.class);
    target.customrefresnlayout = Utils.findRequiredViewAsType(source, R.id.customrefresnlayout, "field 'customrefresnlayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTipsV2Activity target = this.target;
    // unbind works only once. It clears target before nulling the fields, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTop = null;
    target.rvPersonalTips = null;
    target.customrefresnlayout = null;
  }
}
