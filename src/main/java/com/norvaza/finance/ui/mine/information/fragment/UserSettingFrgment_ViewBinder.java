/*
 * Binds UserSettingFrgment through ButterKnife by creating a UserSettingFragment_Binding with the
 * target, finder and source.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserSettingFrgment_ViewBinder implements ViewBinder<UserSettingFrgment> {

  @Override
  public Unbinder bind(Finder finder, final UserSettingFrgment target, Object source) {
    // The result goes back as an Unbinder for later release of the bindings.
    return new UserSettingFragment_Binding<>(target, finder, source);
  }
}
