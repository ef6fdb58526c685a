/*
 * ButterKnife binder for ChoiceSelfStockInformationListFragment: bind passes target, finder and
 * source unchanged to a new ChoiceSelfStockInformationListFragmentUnbinder and returns that object
 * as the resulting Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceSelfStockInformationListFragment_ViewBinder implements ViewBinder<ChoiceSelfStockInformationListFragment> {
  @Override
  public Unbinder bind(Finder finder, ChoiceSelfStockInformationListFragment target, Object source) {
    return new ChoiceSelfStockInformationListFragmentUnbinder<>(target, finder, source);
  }
}
