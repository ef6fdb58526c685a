/*
 * Hands ButterKnife a new HomeOperationActivity_ViewBinding built from the target, finder and
 * source, returned as the Unbinder for unbinding.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeOperationActivity_ViewBinder implements ViewBinder<HomeOperationActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeOperationActivity target, Object source) {
    return new HomeOperationActivity_ViewBinding<>(target, finder, source);
  }
}
