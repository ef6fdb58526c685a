/*
 * ButterKnife's factory for UserMessageFragment builds the binding object from the given finder
 * and source.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserMessageFragment_ViewBinder implements ViewBinder<UserMessageFragment> {

  @Override
  public Unbinder bind(Finder finder, final UserMessageFragment target, Object source) {
    // Returning it as an Unbinder gives the caller the means to unbind.
    return new UserMessageFragment_Binding<>(target, finder, source);
  }
}
