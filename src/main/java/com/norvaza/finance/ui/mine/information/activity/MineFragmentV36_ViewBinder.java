/*
 * Butter Knife view binder that binds a MineFragmentV36 by returning a MineFragmentV36Binding
 * built from the target, finder and source.
 */
package com.norvaza.finance.ui.mine.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragmentV36_ViewBinder implements ViewBinder<MineFragmentV36> {
  @Override
  public Unbinder bind(Finder finder, MineFragmentV36 target,
      Object source) {
    return new MineFragmentV36Binding<>(target, finder, source);
  }
}
