/*
 * ButterKnife binder for MoneyLikeStockFragment: bind passes target, finder and source unchanged
 * to a new MoneyLikeStockFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoneyLikeStockFragment_ViewBinder implements ViewBinder<MoneyLikeStockFragment> {
  @Override
  public Unbinder bind(Finder finder, MoneyLikeStockFragment target, Object source) {
    return new MoneyLikeStockFragmentUnbinder<>(target, finder, source);
  }
}
