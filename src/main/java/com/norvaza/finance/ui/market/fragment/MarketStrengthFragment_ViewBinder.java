/*
 * ButterKnife binder for MarketStrengthFragment: bind passes target, finder and source unchanged
 * to a new MarketStrengthFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketStrengthFragment_ViewBinder implements ViewBinder<MarketStrengthFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketStrengthFragment target, Object source) {
    return new MarketStrengthFragmentUnbinder<>(target, finder, source);
  }
}
