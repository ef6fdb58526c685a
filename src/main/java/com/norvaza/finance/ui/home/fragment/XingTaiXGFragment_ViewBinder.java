/*
 * Binds XingTaiXGFragment for ButterKnife: bind gives the target, finder and source to a new
 * XingTaiXGUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XingTaiXGFragment_ViewBinder implements ViewBinder<XingTaiXGFragment> {
  @Override
  public Unbinder bind(Finder finder, XingTaiXGFragment target,
      Object source) {
    return new XingTaiXGUnbinder<>(target, finder, source);
  }
}
