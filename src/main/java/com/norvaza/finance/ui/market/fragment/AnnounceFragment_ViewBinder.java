/*
 * ButterKnife binder for AnnounceFragment: bind passes target, finder and source unchanged to a
 * new AnnounceFragmentUnbinder and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnnounceFragment_ViewBinder implements ViewBinder<AnnounceFragment> {
  @Override
  public Unbinder bind(Finder finder, AnnounceFragment target, Object source) {
    return new AnnounceFragmentUnbinder<>(target, finder, source);
  }
}
