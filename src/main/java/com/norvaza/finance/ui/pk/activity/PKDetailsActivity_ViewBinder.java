/*
 * Lets ButterKnife bind PKDetailsActivity by constructing its binding class from the supplied
 * finder and source.
 */
package com.norvaza.finance.ui.pk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PKDetailsActivity_ViewBinder implements ViewBinder<PKDetailsActivity> {

  @Override
  public Unbinder bind(Finder finder, final PKDetailsActivity target, Object source) {
    // The Unbinder returned here releases the activity's bound views.
    return new PKDetailsActivity_Binding<>(target, finder, source);
  }
}
