/*
 * ButterKnife binder for MoneyLikeDetailFragment: bind passes target, finder and source unchanged
 * to a new MoneyLikeDetailFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoneyLikeDetailFragment_ViewBinder implements ViewBinder<MoneyLikeDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, MoneyLikeDetailFragment target, Object source) {
    return new MoneyLikeDetailFragmentUnbinder<>(target, finder, source);
  }
}
