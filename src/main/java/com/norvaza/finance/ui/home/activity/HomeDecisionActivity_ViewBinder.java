/*
 * Creates the ButterKnife binding for a HomeDecisionActivity target from the finder and source,
 * returning it as the Unbinder for unbinding.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeDecisionActivity_ViewBinder implements ViewBinder<HomeDecisionActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeDecisionActivity target, Object source) {
    return new HomeDecisionActivity_ViewBinding<>(target, finder, source);
  }
}
