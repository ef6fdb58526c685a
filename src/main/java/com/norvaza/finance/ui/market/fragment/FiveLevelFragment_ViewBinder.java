/*
 * ButterKnife binder for FiveLevelFragment: bind hands target, finder and source to a new
 * FiveLevelFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FiveLevelFragment_ViewBinder implements ViewBinder<FiveLevelFragment> {
  @Override
  public Unbinder bind(Finder finder, FiveLevelFragment target, Object source) {
    return new FiveLevelFragmentUnbinder<>(target, finder, source);
  }
}
