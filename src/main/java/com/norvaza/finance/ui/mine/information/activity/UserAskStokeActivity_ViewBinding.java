/*
 * Finds the ask-stock screen's five views from a root view, assigns them to UserAskStokeActivity's
 * fields, and nulls them again in unbind(). The one-argument constructor searches from the
 * window's decor view. No listeners are attached here, because the activity subscribes to its own
 * clicks in bindEvents.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.norvaza.finance.R;

import butterknife.internal.Utils;

public class UserAskStokeActivity_ViewBinding implements Unbinder {
  private UserAskStokeActivity target;

  @UiThread
  public UserAskStokeActivity_ViewBinding(UserAskStokeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAskStokeActivity_ViewBinding(UserAskStokeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws with the quoted field name.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAskStokeActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.ibBack = null;
    target.llRight = null;
    target.tvRight = null;
    target.ivRight = null;
  }
}
