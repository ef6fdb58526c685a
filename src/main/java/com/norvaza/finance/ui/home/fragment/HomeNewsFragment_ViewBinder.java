/*
 * Binds HomeNewsFragment for ButterKnife: bind gives the target, finder and source to a new
 * HomeNewsUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNewsFragment_ViewBinder implements ViewBinder<HomeNewsFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeNewsFragment target,
      Object source) {
    return new HomeNewsUnbinder<>(target, finder, source);
  }
}
