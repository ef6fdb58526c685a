/*
 * Binds a WangQiFragment for ButterKnife by returning a new WangQiFragmentUnbinder built from the
 * target, finder and source object.
 */
package com.norvaza.finance.classroom.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WangQiFragment_ViewBinder implements ViewBinder<WangQiFragment> {
  @Override
  public Unbinder bind(Finder finder, WangQiFragment target, Object source) {
    return new WangQiFragmentUnbinder<>(target, finder, source);
  }
}
