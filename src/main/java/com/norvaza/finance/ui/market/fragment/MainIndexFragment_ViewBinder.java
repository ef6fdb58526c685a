/*
 * ButterKnife binder for MainIndexFragment: bind hands target, finder and source to a new
 * MainIndexFragmentUnbinder and returns that object as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainIndexFragment_ViewBinder implements ViewBinder<MainIndexFragment> {
  @Override
  public Unbinder bind(Finder finder, MainIndexFragment target, Object source) {
    return new MainIndexFragmentUnbinder<>(target, finder, source);
  }
}
