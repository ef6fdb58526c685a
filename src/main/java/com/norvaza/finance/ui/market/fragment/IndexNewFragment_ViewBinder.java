/*
 * ButterKnife binder for IndexNewFragment: bind passes target, finder and source unchanged to a
 * new IndexNewFragmentUnbinder and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.market.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexNewFragment_ViewBinder implements ViewBinder<IndexNewFragment> {
  @Override
  public Unbinder bind(Finder finder, IndexNewFragment target, Object source) {
    return new IndexNewFragmentUnbinder<>(target, finder, source);
  }
}
