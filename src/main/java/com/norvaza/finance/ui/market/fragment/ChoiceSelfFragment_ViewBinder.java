/*
 * ButterKnife binder for ChoiceSelfFragment: bind hands target, finder and source to a new
 * ChoiceSelfFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceSelfFragment_ViewBinder implements ViewBinder<ChoiceSelfFragment> {
  @Override
  public Unbinder bind(Finder finder, ChoiceSelfFragment target, Object source) {
    return new ChoiceSelfFragmentUnbinder<>(target, finder, source);
  }
}
