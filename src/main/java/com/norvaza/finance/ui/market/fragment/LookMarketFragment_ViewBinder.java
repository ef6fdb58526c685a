/*
 * ButterKnife binder for LookMarketFragment: bind hands target, finder and source to a new
 * LookMarketFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookMarketFragment_ViewBinder implements ViewBinder<LookMarketFragment> {
  @Override
  public Unbinder bind(Finder finder, LookMarketFragment target, Object source) {
    return new LookMarketFragmentUnbinder<>(target, finder, source);
  }
}
