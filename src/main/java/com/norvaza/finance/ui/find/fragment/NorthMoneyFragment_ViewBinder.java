/*
 * Returns a new NorthMoneyFragment_ViewBinding for the target, built with the supplied finder and
 * source, as ButterKnife's Unbinder.
 */
package com.norvaza.finance.ui.find.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NorthMoneyFragment_ViewBinder implements ViewBinder<NorthMoneyFragment> {
  @Override
  public Unbinder bind(Finder finder, NorthMoneyFragment target, Object source) {
    return new NorthMoneyFragment_ViewBinding<>(target, finder, source);
  }
}
