/*
 * Adapts PrivacyPolicyActivity to Butter Knife's ViewBinder contract; bind returns a new
 * PrivacyPolicyUnbinder, passing target first, then finder and source, unlike bind's own parameter
 * order.
 */
package com.norvaza.finance.ui.welcome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivacyPolicyActivity_ViewBinder
    implements ViewBinder<PrivacyPolicyActivity> {

  @Override
  public Unbinder bind(final Finder finder, final PrivacyPolicyActivity target,
                                    final Object source) {
    return new PrivacyPolicyUnbinder<>(target, finder, source);
  }
}
