/*
 * ButterKnife binder for CashFlowFragment: bind passes target, finder and source unchanged to a
 * new CashFlowFragmentUnbinder and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashFlowFragment_ViewBinder implements ViewBinder<CashFlowFragment> {
  @Override
  public Unbinder bind(Finder finder, CashFlowFragment target, Object source) {
    return new CashFlowFragmentUnbinder<>(target, finder, source);
  }
}
