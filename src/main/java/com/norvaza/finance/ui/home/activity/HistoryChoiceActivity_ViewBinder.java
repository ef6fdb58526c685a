/*
 * Returns a new HistoryChoiceActivity_ViewBinding for the target, built with the supplied finder
 * and source, as the Unbinder ButterKnife keeps.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryChoiceActivity_ViewBinder implements ViewBinder<HistoryChoiceActivity> {
  @Override
  public Unbinder bind(Finder finder, HistoryChoiceActivity target, Object source) {
    return new HistoryChoiceActivity_ViewBinding<>(target, finder, source);
  }
}
