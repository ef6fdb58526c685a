/*
 * Butter Knife view binder for UserAskStokeActivity: bind returns a new
 * UserAskStokeActivityBinding built from the target, finder and source.
 */
package com.norvaza.finance.ui.mine.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserAskStokeActivity_ViewBinder implements ViewBinder<UserAskStokeActivity> {
  @Override
  public Unbinder bind(Finder finder, UserAskStokeActivity target,
      Object source) {
    return new UserAskStokeActivityBinding<>(target, finder, source);
  }
}
