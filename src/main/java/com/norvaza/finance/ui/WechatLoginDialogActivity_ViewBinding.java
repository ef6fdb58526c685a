/*
 * Binds the views of a WechatLoginDialogActivity layout into eight of its fields by id and clears
 * them on unbind. The two-argument constructor does the lookups, and the one-argument form
 * supplies the window's decor view as root. Unbind nulls the same fields and makes a second call
 * throw.
 */
package com.norvaza.finance.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class WechatLoginDialogActivity_ViewBinding implements Unbinder {
  private WechatLoginDialogActivity target;

  @UiThread
  public WechatLoginDialogActivity_ViewBinding(WechatLoginDialogActivity target) {
    // Runs the lookups against the whole window, so it must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatLoginDialogActivity_ViewBinding(WechatLoginDialogActivity target, View source) {
    this.target = target;

    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'checkBox'", CheckBox.class);
    target.tvAccountLogin = Utils.findRequiredViewAsType(source, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    // The iv_back field is filled from the iv_close id, so a layout change to that id must be
    // matched here, not by the field name.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_back'", ImageView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatLoginDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the saved target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.llLogin = null;
    target.checkBox = null;
    target.tvAccountLogin = null;
    target.tvProtocol = null;
    target.tvPrivacyPolicy = null;
    target.tvPrivacyAgreement = null;
    target.iv_back = null;
    target.llCheck = null;
  }
}
