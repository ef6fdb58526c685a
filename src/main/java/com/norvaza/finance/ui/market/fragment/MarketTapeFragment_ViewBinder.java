/*
 * ButterKnife binder for MarketTapeFragment: bind hands target, finder and source to a new
 * MarketTapeFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketTapeFragment_ViewBinder implements ViewBinder<MarketTapeFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketTapeFragment target, Object source) {
    return new MarketTapeFragmentUnbinder<>(target, finder, source);
  }
}
