/*
 * Serves as ButterKnife's factory for LoginForgetFragment, wrapping the target, finder and source
 * in its binding class.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginForgetFragment_ViewBinder implements ViewBinder<LoginForgetFragment> {

  @Override
  public Unbinder bind(Finder finder, final LoginForgetFragment target, Object source) {
    // Returning an Unbinder lets the caller undo the binding.
    return new LoginForgetFragment_Binding<>(target, finder, source);
  }
}
