/*
 * Binds HomeFragmentV31 for ButterKnife: bind gives the target, finder and source to a new
 * HomeFragmentV31Unbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragmentV31_ViewBinder implements ViewBinder<HomeFragmentV31> {
  @Override
  public Unbinder bind(Finder finder, HomeFragmentV31 target, Object source) {
    return new HomeFragmentV31Unbinder<>(target, finder, source);
  }
}
