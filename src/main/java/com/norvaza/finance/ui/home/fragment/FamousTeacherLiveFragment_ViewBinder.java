/*
 * Binds FamousTeacherLiveFragment for ButterKnife by building a FamousTeacherLiveUnbinder from the
 * target, finder and source, and returning that unbinder.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FamousTeacherLiveFragment_ViewBinder implements ViewBinder<FamousTeacherLiveFragment> {
  @Override
  public Unbinder bind(Finder finder, FamousTeacherLiveFragment target,
      Object source) {
    return new FamousTeacherLiveUnbinder<>(target, finder, source);
  }
}
