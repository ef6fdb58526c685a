/*
 * ButterKnife view binding for BindPhoneFragment. The constructor looks up the phone, code,
 * get-code and bind views by id and assigns them to the fragment's fields. unbind sets the fields
 * back to null.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  private BindPhoneFragment target;

  @UiThread
  public BindPhoneFragment_ViewBinding(BindPhoneFragment target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRegex = Utils.findRequiredViewAsType(source, R.id.et_regex, "field 'etRegex'", EditText.class);
    target.tvGetRegex = Utils.findRequiredViewAsType(source, R.id.tv_getRegex, "field 'tvGetRegex'", TextView.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etRegex = null;
    target.tvGetRegex = null;
    target.btnBind = null;
  }
}
