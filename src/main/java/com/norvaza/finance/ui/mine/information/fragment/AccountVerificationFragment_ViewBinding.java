/*
 * Connects an AccountVerificationFragment to the views of its inflated layout: the constructor
 * looks up four views by id in the source view and stores them in the fragment's fields. unbind
 * then releases them. Binding has to happen before the fragment touches those fields, and unbind
 * can run only once per binding.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class AccountVerificationFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  private AccountVerificationFragment target;

  @UiThread
  public AccountVerificationFragment_ViewBinding(AccountVerificationFragment target, View source
      ) {
    this.target = target;

    target.tvUserNumber =
        Utils.findRequiredViewAsType(source, R.id.tv_userNumber, "field 'tvUserNumber'", TextView.class);
    target.etRegex =
        Utils.findRequiredViewAsType(source, R.id.et_regex, "field 'etRegex'", EditText.class);
    target.tvGetRegex =
        Utils.findRequiredViewAsType(source, R.id.tv_getRegex, "field 'tvGetRegex'", TextView.class);
    target.btnAccount =
        Utils.findRequiredViewAsType(source, R.id.btn_account, "field 'btnAccount'", Button.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    AccountVerificationFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail fast instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserNumber = null;
    target.etRegex = null;
    target.tvGetRegex = null;
    target.btnAccount = null;
  }
}
