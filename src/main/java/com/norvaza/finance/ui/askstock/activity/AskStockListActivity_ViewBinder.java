/*
 * Provides the binder for AskStockListActivity, passing target, finder and source unchanged to
 * AskStockListActivity_ViewBinding's constructor.
 */
package com.norvaza.finance.ui.askstock.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskStockListActivity_ViewBinder implements ViewBinder<AskStockListActivity> {
  @Override
  public Unbinder bind(Finder finder, AskStockListActivity target, Object source) {
    return new AskStockListActivity_ViewBinding<>(target, finder, source);
  }
}
