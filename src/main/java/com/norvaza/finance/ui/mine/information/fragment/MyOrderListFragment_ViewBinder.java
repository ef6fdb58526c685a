/*
 * Serves as ButterKnife's entry point for MyOrderListFragment and hands the view lookup to its
 * binding class.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderListFragment_ViewBinder implements ViewBinder<MyOrderListFragment> {

  @Override
  public Unbinder bind(Finder finder, final MyOrderListFragment target, Object source) {
    // Returning an Unbinder lets the fragment drop its view references later.
    return new MyOrderListFragment_Binding<>(target, finder, source);
  }
}
