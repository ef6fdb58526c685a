/*
 * ButterKnife binder for ChoiceModuleFragment: bind hands target, finder and source to a new
 * ChoiceModuleFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceModuleFragment_ViewBinder implements ViewBinder<ChoiceModuleFragment> {
  @Override
  public Unbinder bind(Finder finder, ChoiceModuleFragment target, Object source) {
    return new ChoiceModuleFragmentUnbinder<>(target, finder, source);
  }
}
