/*
 * Binds a StockDetailGuideActivity by returning a new StockDetailGuideActivityUnbinder built from
 * the target, finder and source object for ButterKnife.
 */
package com.norvaza.finance.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class StockDetailGuideActivity_ViewBinder implements butterknife.internal.ViewBinder<StockDetailGuideActivity> {
  @Override
  public Unbinder bind(Finder finder, StockDetailGuideActivity target, Object source) {
    return new StockDetailGuideActivityUnbinder<>(target, finder, source);
  }
}
