/*
 * Binds HomeMarketFragment for ButterKnife: bind gives the target, finder and source to a new
 * HomeMarketUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMarketFragment_ViewBinder implements ViewBinder<HomeMarketFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeMarketFragment target,
      Object source) {
    return new HomeMarketUnbinder<>(target, finder, source);
  }
}
