/*
 * Wires the six views of ChangePasswordFragment from the inflated layout and releases them on
 * unbind. The constructor runs on the UI thread once the layout exists, and unbind may be called
 * only once.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  @UiThread
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class, so a layout change
    // that drops one of these ids fails at bind time rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // findRequiredView checks only that the view is present, not its type, since this field
    // accepts any View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields afterwards lets the fragment drop its view references once its view is
    // gone.
    this.target = null;

    target.refreshLayout = null;
    target.etOldPassword = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.btnCommit = null;
    target.view = null;
  }
}
