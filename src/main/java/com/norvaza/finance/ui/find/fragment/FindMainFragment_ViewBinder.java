/*
 * Returns a new FindMainFragment_ViewBinding for the target, built with the supplied finder and
 * source, as the Unbinder ButterKnife keeps.
 */
package com.norvaza.finance.ui.find.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindMainFragment_ViewBinder implements ViewBinder<FindMainFragment> {
  @Override
  public Unbinder bind(Finder finder, FindMainFragment target, Object source) {
    return new FindMainFragment_ViewBinding<>(target, finder, source);
  }
}
