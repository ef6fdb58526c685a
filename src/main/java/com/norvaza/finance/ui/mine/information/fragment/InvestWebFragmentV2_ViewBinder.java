/*
 * Acts as ButterKnife's factory for InvestWebFragmentV2, wrapping the target, finder and source in
 * its binding class.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvestWebFragmentV2_ViewBinder implements ViewBinder<InvestWebFragmentV2> {

  @Override
  public Unbinder bind(Finder finder, final InvestWebFragmentV2 target, Object source) {
    // The caller holds this Unbinder until the fragment's views go away.
    return new InvestWebFragmentV2_Binding<>(target, finder, source);
  }
}
