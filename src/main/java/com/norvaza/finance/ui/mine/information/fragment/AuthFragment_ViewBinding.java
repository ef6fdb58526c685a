/*
 * Connects an AuthFragment to the views of its inflated layout: the constructor finds ten views
 * (the two text fields, the submit button, the count and error labels, the delete icons and the
 * field containers) by id in the source view and stores each in the matching fragment field.
 * unbind clears them again. Binding has to happen before the fragment's listeners or presenter
 * callbacks use those fields. After unbind the fields are null.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class AuthFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the guard in unbind tests.
   */
  private AuthFragment target;

  @UiThread
  public AuthFragment_ViewBinding(AuthFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the lookup throw
    // instead of leaving the field null, naming the field in the message.
    target.etName =
        Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAuthCode =
        Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.btnCommit =
        Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvShowCount =
        Utils.findRequiredViewAsType(source, R.id.tv_show_count, "field 'tvShowCount'", TextView.class);
    target.tvNameError =
        Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tvNameError'", TextView.class);
    target.ivDeleteName =
        Utils.findRequiredViewAsType(source, R.id.iv_delete_name, "field 'ivDeleteName'", ImageView.class);
    target.tvCodeError =
        Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    target.ivDeleteCode =
        Utils.findRequiredViewAsType(source, R.id.iv_delete_code, "field 'ivDeleteCode'", ImageView.class);
    target.llName =
        Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llCode =
        Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    AuthFragment target = this.target;
    // Clearing target first means a second unbind on the same binding throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping views alive after unbind; any
    // later use of these fields fails with a NullPointerException.
    target.etName = null;
    target.etAuthCode = null;
    target.btnCommit = null;
    target.tvShowCount = null;
    target.tvNameError = null;
    target.ivDeleteName = null;
    target.tvCodeError = null;
    target.ivDeleteCode = null;
    target.llName = null;
    target.llCode = null;
  }
}
