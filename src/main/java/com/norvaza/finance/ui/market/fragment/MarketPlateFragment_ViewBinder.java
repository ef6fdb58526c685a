/*
 * ButterKnife binder for MarketPlateFragment: bind hands target, finder and source to a new
 * MarketPlateFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketPlateFragment_ViewBinder implements ViewBinder<MarketPlateFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketPlateFragment target, Object source) {
    return new MarketPlateFragmentUnbinder<>(target, finder, source);
  }
}
