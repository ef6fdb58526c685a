/*
 * Lets ButterKnife bind RiskFragment by constructing its binding with the supplied finder and
 * source.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RiskFragment_ViewBinder implements ViewBinder<RiskFragment> {

  @Override
  public Unbinder bind(Finder finder, final RiskFragment target, Object source) {
    // The Unbinder returned here undoes the binding.
    return new RiskFragment_Binding<>(target, finder, source);
  }
}
