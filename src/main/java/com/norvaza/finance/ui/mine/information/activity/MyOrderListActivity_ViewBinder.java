/*
 * Butter Knife view binder for MyOrderListActivity: bind returns a new MyOrderListActivityBinding
 * built from the target, finder and source.
 */
package com.norvaza.finance.ui.mine.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderListActivity_ViewBinder implements ViewBinder<MyOrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, MyOrderListActivity target,
      Object source) {
    return new MyOrderListActivityBinding<>(target, finder, source);
  }
}
