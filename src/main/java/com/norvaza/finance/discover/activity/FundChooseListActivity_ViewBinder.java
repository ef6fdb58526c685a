/*
 * Binds a FundChooseListActivity for ButterKnife by returning a new FundChooseListActivityUnbinder
 * built from the target, finder and source object passed in.
 */
package com.norvaza.finance.discover.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FundChooseListActivity_ViewBinder implements ViewBinder<FundChooseListActivity> {
  @Override
  public Unbinder bind(Finder finder, FundChooseListActivity target, Object source) {
    return new FundChooseListActivityUnbinder<>(target, finder, source);
  }
}
