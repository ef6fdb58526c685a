/*
 * Gives ButterKnife its entry point for AccountLoginFragment by constructing the binding with the
 * finder and source.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountLoginFragment_ViewBinder implements ViewBinder<AccountLoginFragment> {

  @Override
  public Unbinder bind(Finder finder, final AccountLoginFragment target, Object source) {
    // The caller holds this Unbinder so it can clear the bindings.
    return new AccountLoginFragment_Binding<>(target, finder, source);
  }
}
