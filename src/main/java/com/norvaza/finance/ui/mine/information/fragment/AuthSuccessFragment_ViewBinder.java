/*
 * Lets ButterKnife bind AuthSuccessFragment by constructing its binding class with the finder, the
 * target and the source.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthSuccessFragment_ViewBinder implements ViewBinder<AuthSuccessFragment> {

  @Override
  public Unbinder bind(Finder finder, final AuthSuccessFragment target, Object source) {
    // The result is kept as an Unbinder so the bindings can be cleared.
    return new AuthSuccessFragment_Binding<>(target, finder, source);
  }
}
