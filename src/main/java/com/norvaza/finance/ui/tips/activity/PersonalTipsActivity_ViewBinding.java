/*
 * Fills PersonalTipsActivity's four view fields by looking up their ids in the layout, and nulls
 * them again in unbind. Clicks and refresh listeners are attached by the activity itself, not
 * here.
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

public class PersonalTipsActivity_ViewBinding implements Unbinder {
  private PersonalTipsActivity target;

  @UiThread
  public PersonalTipsActivity_ViewBinding(PersonalTipsActivity target) {
    // The window's decor view is used as the root, so all views of the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalTipsActivity_ViewBinding(PersonalTipsActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing or the view has another type, before
    // onCreate can use the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.customrefresnlayout = Utils.findRequiredViewAsType(source, R.id.customrefresnlayout, "field 'customrefresnlayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTipsActivity target = this.target;
    // unbind may run only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTop = null;
    target.rvContent = null;
    target.customrefresnlayout = null;
  }
}
