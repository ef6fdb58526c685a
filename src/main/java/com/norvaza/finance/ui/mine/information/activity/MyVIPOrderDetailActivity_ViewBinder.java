/*
 * Butter Knife view binder for MyVIPOrderDetailActivity: bind returns a new
 * MyVIPOrderDetailActivityBinding built from the target, finder and source.
 */
package com.norvaza.finance.ui.mine.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyVIPOrderDetailActivity_ViewBinder implements ViewBinder<MyVIPOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MyVIPOrderDetailActivity target,
      Object source) {
    return new MyVIPOrderDetailActivityBinding<>(target, finder, source);
  }
}
