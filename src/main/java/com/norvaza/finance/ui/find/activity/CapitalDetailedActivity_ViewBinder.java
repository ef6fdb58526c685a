/*
 * Creates the ButterKnife view binding for a CapitalDetailedActivity target, passing on the finder
 * and source, and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.find.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CapitalDetailedActivity_ViewBinder implements ViewBinder<CapitalDetailedActivity> {
  @Override
  public Unbinder bind(Finder finder, CapitalDetailedActivity target, Object source) {
    return new CapitalDetailedActivity_ViewBinding<>(target, finder, source);
  }
}
