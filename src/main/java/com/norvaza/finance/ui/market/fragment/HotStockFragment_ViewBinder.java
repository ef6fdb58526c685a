/*
 * ButterKnife binder for HotStockFragment: bind passes target, finder and source unchanged to a
 * new HotStockFragmentUnbinder and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotStockFragment_ViewBinder implements ViewBinder<HotStockFragment> {
  @Override
  public Unbinder bind(Finder finder, HotStockFragment target, Object source) {
    return new HotStockFragmentUnbinder<>(target, finder, source);
  }
}
