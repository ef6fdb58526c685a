/*
 * Binds a DiscoverFragment for ButterKnife by returning a new DiscoverFragmentUnbinder built from
 * the target, finder and source object passed in.
 */
package com.norvaza.finance.discover.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscoverFragment_ViewBinder implements ViewBinder<DiscoverFragment> {
  @Override
  public Unbinder bind(Finder finder, DiscoverFragment target, Object source) {
    return new DiscoverFragmentUnbinder<>(target, finder, source);
  }
}
