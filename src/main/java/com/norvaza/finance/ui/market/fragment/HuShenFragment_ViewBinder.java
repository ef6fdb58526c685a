/*
 * ButterKnife binder for HuShenFragment: bind passes target, finder and source unchanged to a new
 * HuShenFragmentUnbinder and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HuShenFragment_ViewBinder implements ViewBinder<HuShenFragment> {
  @Override
  public Unbinder bind(Finder finder, HuShenFragment target, Object source) {
    return new HuShenFragmentUnbinder<>(target, finder, source);
  }
}
