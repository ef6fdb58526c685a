/*
 * Builds the ButterKnife binding for LoginFragment from the finder and source the library hands
 * in.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginFragment_ViewBinder implements ViewBinder<LoginFragment> {

  @Override
  public Unbinder bind(Finder finder, final LoginFragment target, Object source) {
    // The caller keeps the returned Unbinder to release the views.
    return new LoginFragment_Binding<>(target, finder, source);
  }
}
