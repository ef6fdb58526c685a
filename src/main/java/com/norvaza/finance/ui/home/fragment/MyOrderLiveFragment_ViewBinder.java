/*
 * Binds MyOrderLiveFragment for ButterKnife: bind gives the target, finder and source to a new
 * MyOrderLiveUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderLiveFragment_ViewBinder implements ViewBinder<MyOrderLiveFragment> {
  @Override
  public Unbinder bind(Finder finder, MyOrderLiveFragment target,
      Object source) {
    return new MyOrderLiveUnbinder<>(target, finder, source);
  }
}
