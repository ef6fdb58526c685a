/*
 * ButterKnife binder for DoPlateFragment: bind passes target, finder and source unchanged to a new
 * DoPlateFragmentUnbinder and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoPlateFragment_ViewBinder implements ViewBinder<DoPlateFragment> {
  @Override
  public Unbinder bind(Finder finder, DoPlateFragment target, Object source) {
    return new DoPlateFragmentUnbinder<>(target, finder, source);
  }
}
