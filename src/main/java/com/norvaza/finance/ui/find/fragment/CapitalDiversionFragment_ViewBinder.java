/*
 * Builds the ButterKnife view binding for a CapitalDiversionFragment from the given target, finder
 * and source, returning it as the Unbinder.
 */
package com.norvaza.finance.ui.find.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CapitalDiversionFragment_ViewBinder implements ViewBinder<CapitalDiversionFragment> {
  @Override
  public Unbinder bind(Finder finder, CapitalDiversionFragment target, Object source) {
    return new CapitalDiversionFragment_ViewBinding<>(target, finder, source);
  }
}
