/*
 * ButterKnife binder for MarketChangeFragment: bind hands target, finder and source to a new
 * MarketChangeFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketChangeFragment_ViewBinder implements ViewBinder<MarketChangeFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketChangeFragment target, Object source) {
    return new MarketChangeFragmentUnbinder<>(target, finder, source);
  }
}
