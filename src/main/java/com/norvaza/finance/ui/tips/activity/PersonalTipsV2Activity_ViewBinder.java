/*
 * Adapts PersonalTipsV2Activity to Butter Knife's ViewBinder contract; bind returns a new
 * PersonalTipsV2Unbinder, passing target first, then finder and source, unlike bind's own
 * parameter order.
 */
package com.norvaza.finance.ui.tips.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalTipsV2Activity_ViewBinder
    implements ViewBinder<PersonalTipsV2Activity> {

  @Override
  public Unbinder bind(final Finder finder, final PersonalTipsV2Activity target,
                                    final Object source) {
    return new PersonalTipsV2Unbinder<>(target, finder, source);
  }
}
