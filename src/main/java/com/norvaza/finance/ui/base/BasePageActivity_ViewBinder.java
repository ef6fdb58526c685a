package com.norvaza.finance.ui.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BasePageActivity_ViewBinder implements ViewBinder<BasePageActivity> {
  @Override
  public Unbinder bind(Finder finder, BasePageActivity target, Object source) {
    return new BasePageActivity_ViewBinding<>(target, finder, source);
  }
}
