/*
 * Binds NewStockFragment for ButterKnife: bind gives the target, finder and source to a new
 * NewStockUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewStockFragment_ViewBinder implements ViewBinder<NewStockFragment> {
  @Override
  public Unbinder bind(Finder finder, NewStockFragment target, Object source) {
    return new NewStockUnbinder<>(target, finder, source);
  }
}
