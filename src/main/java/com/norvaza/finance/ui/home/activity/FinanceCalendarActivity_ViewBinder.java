/*
 * Builds the ButterKnife binding for a FinanceCalendarActivity from the given target, finder and
 * source, returning it as the Unbinder for later.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinanceCalendarActivity_ViewBinder implements ViewBinder<FinanceCalendarActivity> {
  @Override
  public Unbinder bind(Finder finder, FinanceCalendarActivity target, Object source) {
    return new FinanceCalendarActivity_ViewBinding<>(target, finder, source);
  }
}
