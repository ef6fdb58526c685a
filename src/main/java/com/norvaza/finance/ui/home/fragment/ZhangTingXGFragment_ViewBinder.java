/*
 * Binds ZhangTingXGFragment for ButterKnife: bind gives the target, finder and source to a new
 * ZhangTingXGUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhangTingXGFragment_ViewBinder implements ViewBinder<ZhangTingXGFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhangTingXGFragment target,
      Object source) {
    return new ZhangTingXGUnbinder<>(target, finder, source);
  }
}
