/*
 * Hands ButterKnife a new CapitalWholeActivity_ViewBinding built from the target, finder and
 * source, returned as the Unbinder for later unbinding.
 */
package com.norvaza.finance.ui.find.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CapitalWholeActivity_ViewBinder implements ViewBinder<CapitalWholeActivity> {
  @Override
  public Unbinder bind(Finder finder, CapitalWholeActivity target, Object source) {
    return new CapitalWholeActivity_ViewBinding<>(target, finder, source);
  }
}
