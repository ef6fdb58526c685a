/*
 * Binds FinanceCalendarFragment for ButterKnife by building a FinanceCalendarUnbinder from the
 * target, finder and source, and returning that unbinder to the caller.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinanceCalendarFragment_ViewBinder implements ViewBinder<FinanceCalendarFragment> {
  @Override
  public Unbinder bind(Finder finder, FinanceCalendarFragment target,
      Object source) {
    return new FinanceCalendarUnbinder<>(target, finder, source);
  }
}
