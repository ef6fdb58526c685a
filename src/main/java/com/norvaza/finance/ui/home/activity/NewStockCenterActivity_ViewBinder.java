/*
 * Builds the ButterKnife view binding for a NewStockCenterActivity from the given target, finder
 * and source, returning it as the Unbinder.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewStockCenterActivity_ViewBinder implements ViewBinder<NewStockCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, NewStockCenterActivity target, Object source) {
    return new NewStockCenterActivity_ViewBinding<>(target, finder, source);
  }
}
