/*
 * Serves as ButterKnife's factory for AuthFragment, creating the binding object that holds the
 * fragment's view lookups.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthFragment_ViewBinder implements ViewBinder<AuthFragment> {

  @Override
  public Unbinder bind(Finder finder, final AuthFragment target, Object source) {
    // The caller keeps this Unbinder to drop the bindings.
    return new AuthFragment_Binding<>(target, finder, source);
  }
}
