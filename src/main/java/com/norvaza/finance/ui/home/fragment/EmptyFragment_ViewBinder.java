/*
 * Implements ButterKnife's ViewBinder for EmptyFragment: bind passes the target fragment, finder
 * and source to a new EmptyFragmentUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmptyFragment_ViewBinder implements ViewBinder<EmptyFragment> {
  @Override
  public Unbinder bind(Finder finder, EmptyFragment target, Object source) {
    return new EmptyFragmentUnbinder<>(target, finder, source);
  }
}
