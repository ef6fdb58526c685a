/*
 * Builds the ButterKnife view binding for a StrategyChosenFragment from the given target, finder
 * and source, returning it as the Unbinder.
 */
package com.norvaza.finance.ui.find.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategyChosenFragment_ViewBinder implements ViewBinder<StrategyChosenFragment> {
  @Override
  public Unbinder bind(Finder finder, StrategyChosenFragment target, Object source) {
    return new StrategyChosenFragment_ViewBinding<>(target, finder, source);
  }
}
