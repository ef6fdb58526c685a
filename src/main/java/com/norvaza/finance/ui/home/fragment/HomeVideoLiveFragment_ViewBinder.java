/*
 * Binds HomeVideoLiveFragment for ButterKnife: bind gives the target, finder and source to a new
 * HomeVideoLiveUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeVideoLiveFragment_ViewBinder implements ViewBinder<HomeVideoLiveFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeVideoLiveFragment target,
      Object source) {
    return new HomeVideoLiveUnbinder<>(target, finder, source);
  }
}
