/*
 * Creates the ButterKnife view binding for a FamousTeacherLiveActivity target, passing on the
 * finder and source, and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FamousTeacherLiveActivity_ViewBinder implements ViewBinder<FamousTeacherLiveActivity> {
  @Override
  public Unbinder bind(Finder finder, FamousTeacherLiveActivity target, Object source) {
    return new FamousTeacherLiveActivity_ViewBinding<>(target, finder, source);
  }
}
