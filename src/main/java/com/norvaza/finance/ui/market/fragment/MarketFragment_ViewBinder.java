/*
 * ButterKnife binder for MarketFragment: bind passes target, finder and source unchanged to a new
 * MarketFragmentUnbinder and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketFragment_ViewBinder implements ViewBinder<MarketFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketFragment target, Object source) {
    return new MarketFragmentUnbinder<>(target, finder, source);
  }
}
