/*
 * Adapts GuidePageFragment to Butter Knife's ViewBinder contract; bind returns a new
 * GuidePageUnbinder, passing target first, then finder and source.
 */
package com.norvaza.finance.ui.welcome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuidePageFragment_ViewBinder implements ViewBinder<GuidePageFragment> {

  @Override
  public Unbinder bind(final Finder finder, final GuidePageFragment target,
                                    final Object source) {
    return new GuidePageUnbinder<>(target, finder, source);
  }
}
