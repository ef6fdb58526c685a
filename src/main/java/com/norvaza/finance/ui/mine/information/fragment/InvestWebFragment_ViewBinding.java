/*
 * Binds the commit image of InvestWebFragment by id and releases it on unbind.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class InvestWebFragment_ViewBinding implements Unbinder {
  private InvestWebFragment target;

  @UiThread
  public InvestWebFragment_ViewBinding(InvestWebFragment target, View source) {
    this.target = target;

    // Throws at bind time if iv_commit is missing or is not an ImageView.
    target.ivCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestWebFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommit = null;
  }
}
