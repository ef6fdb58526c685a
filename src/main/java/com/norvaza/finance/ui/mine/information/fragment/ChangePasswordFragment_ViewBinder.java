/*
 * ButterKnife calls this for ChangePasswordFragment, and it passes the lookup work on to the
 * matching binding class.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePasswordFragment_ViewBinder implements ViewBinder<ChangePasswordFragment> {

  @Override
  public Unbinder bind(Finder finder, final ChangePasswordFragment target, Object source) {
    // The Unbinder returned here is what releases the fragment's bound views.
    return new ChangePasswordFragment_Binding<>(target, finder, source);
  }
}
