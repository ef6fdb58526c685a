/*
 * Binds HomeFunctionKeyFragment for ButterKnife by building a HomeFunctionKeyUnbinder from the
 * target, finder and source, and returning that unbinder.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFunctionKeyFragment_ViewBinder implements ViewBinder<HomeFunctionKeyFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFunctionKeyFragment target,
      Object source) {
    return new HomeFunctionKeyUnbinder<>(target, finder, source);
  }
}
