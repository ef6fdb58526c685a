/*
 * Connects RiskResultFragment to ButterKnife, creating its binding object from the finder, target
 * and source.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RiskResultFragment_ViewBinder implements ViewBinder<RiskResultFragment> {

  @Override
  public Unbinder bind(Finder finder, final RiskResultFragment target, Object source) {
    // The caller later uses this Unbinder to release the bound views.
    return new RiskResultFragment_Binding<>(target, finder, source);
  }
}
