/*
 * ButterKnife binder for ChoiceSelfNewFragment: bind hands target, finder and source to a new
 * ChoiceSelfNewFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceSelfNewFragment_ViewBinder implements ViewBinder<ChoiceSelfNewFragment> {
  @Override
  public Unbinder bind(Finder finder, ChoiceSelfNewFragment target, Object source) {
    return new ChoiceSelfNewFragmentUnbinder<>(target, finder, source);
  }
}
