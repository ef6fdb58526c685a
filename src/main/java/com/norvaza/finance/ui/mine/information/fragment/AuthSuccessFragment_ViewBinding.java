/*
 * Binds the AuthSuccessFragment text view and risk button to their views by id, and clears them
 * again on unbind.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class AuthSuccessFragment_ViewBinding implements Unbinder {
  private AuthSuccessFragment target;

  @UiThread
  public AuthSuccessFragment_ViewBinding(AuthSuccessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // has another type.
    target.tvAuthInfo = Utils.findRequiredViewAsType(source, R.id.tv_auth_info, "field 'tvAuthInfo'", TextView.class);
    target.btnToRisk = Utils.findRequiredViewAsType(source, R.id.btn_to_risk, "field 'btnToRisk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthSuccessFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthInfo = null;
    target.btnToRisk = null;
  }
}
