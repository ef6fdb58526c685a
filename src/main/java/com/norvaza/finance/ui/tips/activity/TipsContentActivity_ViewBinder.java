/*
 * Adapts TipsContentActivity to Butter Knife's ViewBinder contract; bind returns a new
 * TipsContentUnbinder built from the target, finder and source.
 */
package com.norvaza.finance.ui.tips.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TipsContentActivity_ViewBinder implements ViewBinder<TipsContentActivity> {

  @Override
  public Unbinder bind(final Finder finder, final TipsContentActivity target, final Object source) {
    return new TipsContentUnbinder<>(target, finder, source);
  }
}
