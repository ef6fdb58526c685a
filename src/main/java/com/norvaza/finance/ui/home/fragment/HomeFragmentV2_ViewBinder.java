/*
 * Binds HomeFragmentV2 for ButterKnife: bind gives the target, finder and source to a new
 * HomeFragmentV2Unbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragmentV2_ViewBinder implements ViewBinder<HomeFragmentV2> {
  @Override
  public Unbinder bind(Finder finder, HomeFragmentV2 target, Object source) {
    return new HomeFragmentV2Unbinder<>(target, finder, source);
  }
}
