/*
 * ButterKnife binder for LimitPlateFragment: bind hands target, finder and source to a new
 * LimitPlateFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LimitPlateFragment_ViewBinder implements ViewBinder<LimitPlateFragment> {
  @Override
  public Unbinder bind(Finder finder, LimitPlateFragment target, Object source) {
    return new LimitPlateFragmentUnbinder<>(target, finder, source);
  }
}
