/*
 * Provides the binder for AskStockListFragment, passing target, finder and source unchanged to
 * AskStockListFragment_ViewBinding's constructor.
 */
package com.norvaza.finance.ui.askstock.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskStockListFragment_ViewBinder implements ViewBinder<AskStockListFragment> {
  @Override
  public Unbinder bind(Finder finder, AskStockListFragment target, Object source) {
    return new AskStockListFragment_ViewBinding<>(target, finder, source);
  }
}
