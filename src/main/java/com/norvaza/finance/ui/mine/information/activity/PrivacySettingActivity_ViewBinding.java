/*
 * Finds the privacy-settings views from a root view and assigns each one to the matching field of
 * PrivacySettingActivity, then clears them all again on unbind. The one-argument constructor uses
 * the activity window's decor view as that root. No listeners are set here; the activity attaches
 * its own in bindListeners, which needs these fields to be filled first.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.norvaza.finance.R;

import butterknife.internal.Utils;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the binding as cleared.
   */
  private PrivacySettingActivity target;

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // type, so a mismatch between layout and fields fails here.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'back'", ImageView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'account'", ConstraintLayout.class);
    target.authorityManage = Utils.findRequiredViewAsType(source, R.id.const_authority_manage, "field 'authorityManage'", ConstraintLayout.class);
    target.cbPush = Utils.findRequiredViewAsType(source, R.id.cb_push, "field 'cbPush'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'name'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // Calling unbind() twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.back = null;
    target.account = null;
    target.authorityManage = null;
    target.cbPush = null;
    target.name = null;
    target.right = null;
  }
}
