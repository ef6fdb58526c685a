/*
 * Hooks PhoneNumberLoginFragment into ButterKnife by creating its binding object with the finder,
 * target and source.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneNumberLoginFragment_ViewBinder implements ViewBinder<PhoneNumberLoginFragment> {

  @Override
  public Unbinder bind(Finder finder, final PhoneNumberLoginFragment target, Object source) {
    // Returning it as an Unbinder allows the bindings to be cleared later.
    return new PhoneNumberLoginFragment_Binding<>(target, finder, source);
  }
}
