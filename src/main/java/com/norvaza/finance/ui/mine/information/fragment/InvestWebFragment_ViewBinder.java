/*
 * Gives ButterKnife a way to bind InvestWebFragment by creating the binding object with the
 * supplied finder and source.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvestWebFragment_ViewBinder implements ViewBinder<InvestWebFragment> {

  @Override
  public Unbinder bind(Finder finder, final InvestWebFragment target, Object source) {
    // The Unbinder that comes back is used to clear these bindings.
    return new InvestWebFragment_Binding<>(target, finder, source);
  }
}
