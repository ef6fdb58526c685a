/*
 * Connects the reset fragment's seven view fields to views found by id in the given layout, and
 * fails if an id is missing or has the wrong type. unbind sets those same fields back to null, so
 * the fragment keeps no views afterwards.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class LoginForgetFragment_ViewBinding implements Unbinder {
  private LoginForgetFragment target;

  @UiThread
  public LoginForgetFragment_ViewBinding(LoginForgetFragment target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRegex = Utils.findRequiredViewAsType(source, R.id.et_regex, "field 'etRegex'", EditText.class);
    target.tvGetRegex = Utils.findRequiredViewAsType(source, R.id.tv_getRegex, "field 'tvGetRegex'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginForgetFragment target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etRegex = null;
    target.tvGetRegex = null;
    target.etPassword = null;
    target.ivPassword = null;
    target.btnCommit = null;
    target.ivDelete = null;
  }
}
