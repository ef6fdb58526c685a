/*
 * Binds an InformationVideoListActivity for ButterKnife by returning a new
 * InformationVideoListActivityUnbinder built from the target, finder and source object passed in.
 */
package com.norvaza.finance.information.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationVideoListActivity_ViewBinder implements ViewBinder<InformationVideoListActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationVideoListActivity target, Object source) {
    return new InformationVideoListActivityUnbinder<>(target, finder, source);
  }
}
