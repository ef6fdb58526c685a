/*
 * Provides the binder that view binding uses for AdviserTextLiveActivity, passing the target,
 * finder and source on to AdviserTextLiveActivity_ViewBinding.
 */
package com.norvaza.finance.ui.adviser.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdviserTextLiveActivity_ViewBinder implements ViewBinder<AdviserTextLiveActivity> {
  @Override
  public Unbinder bind(Finder finder, AdviserTextLiveActivity target, Object source) {
    return new AdviserTextLiveActivity_ViewBinding<>(target, finder, source);
  }
}
