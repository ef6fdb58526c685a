/*
 * ButterKnife binder for NormSignalPoolFragment: bind passes target, finder and source unchanged
 * to a new NormSignalPoolFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NormSignalPoolFragment_ViewBinder implements ViewBinder<NormSignalPoolFragment> {
  @Override
  public Unbinder bind(Finder finder, NormSignalPoolFragment target, Object source) {
    return new NormSignalPoolFragmentUnbinder<>(target, finder, source);
  }
}
