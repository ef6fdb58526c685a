/*
 * Binds HomeAskAnswerFragment for ButterKnife: bind gives the target, finder and source to a new
 * HomeAskAnswerUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeAskAnswerFragment_ViewBinder implements ViewBinder<HomeAskAnswerFragment> {
  @Override
  public Unbinder bind(Finder finder,
      HomeAskAnswerFragment target, Object source) {
    return new HomeAskAnswerUnbinder<>(target, finder, source);
  }
}
