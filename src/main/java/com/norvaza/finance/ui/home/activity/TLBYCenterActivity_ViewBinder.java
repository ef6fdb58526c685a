/*
 * Hands ButterKnife a new TLBYCenterActivity_ViewBinding built from the target, finder and source,
 * returned as the Unbinder for unbinding.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TLBYCenterActivity_ViewBinder implements ViewBinder<TLBYCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, TLBYCenterActivity target, Object source) {
    return new TLBYCenterActivity_ViewBinding<>(target, finder, source);
  }
}
