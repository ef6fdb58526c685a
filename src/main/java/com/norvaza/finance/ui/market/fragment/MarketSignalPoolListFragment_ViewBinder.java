/*
 * ButterKnife binder for MarketSignalPoolListFragment: bind passes target, finder and source
 * unchanged to a new MarketSignalPoolListFragmentUnbinder and returns that object as the resulting
 * Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketSignalPoolListFragment_ViewBinder implements ViewBinder<MarketSignalPoolListFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketSignalPoolListFragment target, Object source) {
    return new MarketSignalPoolListFragmentUnbinder<>(target, finder, source);
  }
}
