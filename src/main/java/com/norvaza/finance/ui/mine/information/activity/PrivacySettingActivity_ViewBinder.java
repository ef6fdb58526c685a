/*
 * Butter Knife view binder for PrivacySettingActivity: bind returns a new
 * PrivacySettingActivityBinding built from the target, finder and source.
 */
package com.norvaza.finance.ui.mine.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivacySettingActivity_ViewBinder implements ViewBinder<PrivacySettingActivity> {
  @Override
  public Unbinder bind(Finder finder,
      PrivacySettingActivity target, Object source) {
    return new PrivacySettingActivityBinding<>(target, finder, source);
  }
}
