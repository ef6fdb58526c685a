/*
 * ButterKnife binder for BackoutOrderFragment: bind hands target, finder and source to a new
 * BackoutOrderFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BackoutOrderFragment_ViewBinder implements ViewBinder<BackoutOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, BackoutOrderFragment target, Object source) {
    return new BackoutOrderFragmentUnbinder<>(target, finder, source);
  }
}
