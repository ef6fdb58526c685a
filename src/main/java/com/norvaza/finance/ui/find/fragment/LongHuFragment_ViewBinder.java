/*
 * Creates the ButterKnife binding for a LongHuFragment target from the finder and source,
 * returning it as the Unbinder.
 */
package com.norvaza.finance.ui.find.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LongHuFragment_ViewBinder implements ViewBinder<LongHuFragment> {
  @Override
  public Unbinder bind(Finder finder, LongHuFragment target, Object source) {
    return new LongHuFragment_ViewBinding<>(target, finder, source);
  }
}
