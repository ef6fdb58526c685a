/*
 * Binds FreeLessonFragment for ButterKnife: bind gives the target, finder and source to a new
 * FreeLessonUnbinder and returns it.
 */
package com.norvaza.finance.ui.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreeLessonFragment_ViewBinder implements ViewBinder<FreeLessonFragment> {
  @Override
  public Unbinder bind(Finder finder, FreeLessonFragment target,
      Object source) {
    return new FreeLessonUnbinder<>(target, finder, source);
  }
}
