package com.norvaza.finance.ui.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseBottomTitleActivity_ViewBinder implements ViewBinder<BaseBottomTitleActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseBottomTitleActivity target, Object source) {
    return new BaseBottomTitleActivity_ViewBinding<>(target, finder, source);
  }
}
