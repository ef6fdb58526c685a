/*
 * Creates the ButterKnife binding for MineFragment from the finder and source it receives.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {

  @Override
  public Unbinder bind(Finder finder, final MineFragment target, Object source) {
    // The caller keeps this Unbinder to tear the bindings down.
    return new MineFragment_Binding<>(target, finder, source);
  }
}
