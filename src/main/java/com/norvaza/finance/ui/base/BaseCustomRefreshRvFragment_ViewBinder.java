package com.norvaza.finance.ui.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseCustomRefreshRvFragment_ViewBinder implements ViewBinder<BaseCustomRefreshRvFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseCustomRefreshRvFragment target, Object source) {
    return new BaseCustomRefreshRvFragment_ViewBinding<>(target, finder, source);
  }
}
