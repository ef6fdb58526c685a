/*
 * Binds an InformationActivity for ButterKnife by returning a new InformationActivityUnbinder
 * built from the target, finder and source object.
 */
package com.norvaza.finance.information.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationActivity_ViewBinder implements ViewBinder<InformationActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationActivity target, Object source) {
    return new InformationActivityUnbinder<>(target, finder, source);
  }
}
