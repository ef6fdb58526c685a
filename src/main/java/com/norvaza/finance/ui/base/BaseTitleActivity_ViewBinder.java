package com.norvaza.finance.ui.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseTitleActivity_ViewBinder implements ViewBinder<BaseTitleActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseTitleActivity target, Object source) {
    return new BaseTitleActivity_ViewBinding<>(target, finder, source);
  }
}
