/*
 * Adapts WelcomeActivity to Butter Knife's ViewBinder contract; bind returns a new WelcomeUnbinder
 * built from the target, finder and source.
 */
package com.norvaza.finance.ui.welcome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {

  @Override
  public Unbinder bind(final Finder finder, final WelcomeActivity target, final Object source) {
    return new WelcomeUnbinder<>(target, finder, source);
  }
}
