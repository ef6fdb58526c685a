/*
 * Binds the single commit text view of InvestWebFragmentV2 by id and clears it on unbind.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class InvestWebFragmentV2_ViewBinding implements Unbinder {
  private InvestWebFragmentV2 target;

  @UiThread
  public InvestWebFragmentV2_ViewBinding(InvestWebFragmentV2 target, View source) {
    this.target = target;

    // Throws at bind time if tv_commit is missing or is not a TextView.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestWebFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so any later unbind call fails fast.
    this.target = null;

    target.tvCommit = null;
  }
}
