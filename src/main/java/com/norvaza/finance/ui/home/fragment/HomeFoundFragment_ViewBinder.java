/*
 * Binds HomeFoundFragment for ButterKnife: bind gives the target, finder and source to a new
 * HomeFoundUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFoundFragment_ViewBinder implements ViewBinder<HomeFoundFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFoundFragment target, Object source) {
    return new HomeFoundUnbinder<>(target, finder, source);
  }
}
