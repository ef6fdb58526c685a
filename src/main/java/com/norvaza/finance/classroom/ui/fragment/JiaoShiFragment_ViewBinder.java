/*
 * Binds a JiaoShiFragment for ButterKnife by returning a new JiaoShiFragmentUnbinder built from
 * the target, finder and source object.
 */
package com.norvaza.finance.classroom.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiaoShiFragment_ViewBinder implements ViewBinder<JiaoShiFragment> {
  @Override
  public Unbinder bind(Finder finder, JiaoShiFragment target, Object source) {
    return new JiaoShiFragmentUnbinder<>(target, finder, source);
  }
}
