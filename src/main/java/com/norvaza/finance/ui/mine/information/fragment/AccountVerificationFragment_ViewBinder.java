/*
 * Connects AccountVerificationFragment to ButterKnife by building its binding from the finder and
 * the view source it is given.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountVerificationFragment_ViewBinder implements ViewBinder<AccountVerificationFragment> {

  @Override
  public Unbinder bind(Finder finder, final AccountVerificationFragment target, Object source) {
    // Returning the binding as an Unbinder lets the fragment undo it later.
    return new AccountVerificationFragment_Binding<>(target, finder, source);
  }
}
