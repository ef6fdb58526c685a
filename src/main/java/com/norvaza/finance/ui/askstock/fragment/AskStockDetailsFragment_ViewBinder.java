/*
 * Provides the binder for AskStockDetailsFragment, passing target, finder and source unchanged to
 * AskStockDetailsFragment_ViewBinding's constructor for lookup.
 */
package com.norvaza.finance.ui.askstock.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskStockDetailsFragment_ViewBinder implements ViewBinder<AskStockDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, AskStockDetailsFragment target, Object source) {
    return new AskStockDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
