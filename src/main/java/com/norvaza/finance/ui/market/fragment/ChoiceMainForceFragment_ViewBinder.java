/*
 * ButterKnife binder for ChoiceMainForceFragment: bind passes target, finder and source unchanged
 * to a new ChoiceMainForceFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceMainForceFragment_ViewBinder implements ViewBinder<ChoiceMainForceFragment> {
  @Override
  public Unbinder bind(Finder finder, ChoiceMainForceFragment target, Object source) {
    return new ChoiceMainForceFragmentUnbinder<>(target, finder, source);
  }
}
