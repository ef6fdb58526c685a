/*
 * Gives ButterKnife its entry point for AccountSuccessFragment, passing the finder, target and
 * source into a binding object.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountSuccessFragment_ViewBinder implements ViewBinder<AccountSuccessFragment> {

  @Override
  public Unbinder bind(Finder finder, final AccountSuccessFragment target, Object source) {
    // The returned Unbinder is what the caller later uses to release the bindings.
    return new AccountSuccessFragment_Binding<>(target, finder, source);
  }
}
