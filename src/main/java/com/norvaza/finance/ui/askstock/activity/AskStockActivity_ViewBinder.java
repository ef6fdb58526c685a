/*
 * Provides the binder that view binding uses for AskStockActivity, passing target, finder and
 * source on to AskStockActivity_ViewBinding.
 */
package com.norvaza.finance.ui.askstock.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskStockActivity_ViewBinder implements ViewBinder<AskStockActivity> {
  @Override
  public Unbinder bind(Finder finder, AskStockActivity target, Object source) {
    return new AskStockActivity_ViewBinding<>(target, finder, source);
  }
}
