/*
 * Adapts PersonalTipsActivity to Butter Knife's ViewBinder contract; bind returns a new
 * PersonalTipsUnbinder built from the target, finder and source.
 */
package com.norvaza.finance.ui.tips.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalTipsActivity_ViewBinder implements ViewBinder<PersonalTipsActivity> {

  @Override
  public Unbinder bind(final Finder finder, final PersonalTipsActivity target, final Object source) {
    return new PersonalTipsUnbinder<>(target, finder, source);
  }
}
