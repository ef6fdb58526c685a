/*
 * Binds a StockNormGuideActivity by returning a new StockNormGuideActivityUnbinder built from the
 * target, finder and source object for ButterKnife.
 */
package com.norvaza.finance.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class StockNormGuideActivity_ViewBinder implements butterknife.internal.ViewBinder<StockNormGuideActivity> {
  @Override
  public Unbinder bind(Finder finder, StockNormGuideActivity target, Object source) {
    return new StockNormGuideActivityUnbinder<>(target, finder, source);
  }
}
