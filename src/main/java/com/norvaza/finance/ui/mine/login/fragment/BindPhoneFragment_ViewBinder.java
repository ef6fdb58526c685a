/*
 * Creates BindPhoneFragment's ButterKnife binding, passing along the finder, the target and the
 * view source.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneFragment_ViewBinder implements ViewBinder<BindPhoneFragment> {

  @Override
  public Unbinder bind(Finder finder, final BindPhoneFragment target, Object source) {
    // This Unbinder is what later removes the fragment's bindings.
    return new BindPhoneFragment_Binding<>(target, finder, source);
  }
}
