/*
 * ButterKnife binder for PlateListFragment: bind hands target, finder and source to a new
 * PlateListFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlateListFragment_ViewBinder implements ViewBinder<PlateListFragment> {
  @Override
  public Unbinder bind(Finder finder, PlateListFragment target, Object source) {
    return new PlateListFragmentUnbinder<>(target, finder, source);
  }
}
