/*
 * Adapts TipsListActivity to Butter Knife's ViewBinder contract; bind returns a new
 * TipsListUnbinder built from the target, finder and source.
 */
package com.norvaza.finance.ui.tips.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TipsListActivity_ViewBinder implements ViewBinder<TipsListActivity> {

  @Override
  public Unbinder bind(final Finder finder, final TipsListActivity target, final Object source) {
    return new TipsListUnbinder<>(target, finder, source);
  }
}
