/*
 * ButterKnife binder for AskStockListFragment: bind hands target, finder and source to a new
 * AskStockListFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskStockListFragment_ViewBinder implements ViewBinder<AskStockListFragment> {
  @Override
  public Unbinder bind(Finder finder, AskStockListFragment target, Object source) {
    return new AskStockListFragmentUnbinder<>(target, finder, source);
  }
}
