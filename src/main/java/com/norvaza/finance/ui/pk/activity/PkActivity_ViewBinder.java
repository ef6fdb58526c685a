/*
 * Acts as ButterKnife's entry point for PkActivity and passes the finder and source to its
 * binding.
 */
package com.norvaza.finance.ui.pk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PkActivity_ViewBinder implements ViewBinder<PkActivity> {

  @Override
  public Unbinder bind(Finder finder, final PkActivity target, Object source) {
    // The caller uses this Unbinder to undo the binding.
    return new PkActivity_Binding<>(target, finder, source);
  }
}
