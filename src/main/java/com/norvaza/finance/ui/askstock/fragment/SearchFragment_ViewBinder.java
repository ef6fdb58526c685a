/*
 * Provides the binder for SearchFragment, forwarding target, finder and source unchanged to
 * SearchFragment_ViewBinding's constructor.
 */
package com.norvaza.finance.ui.askstock.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchFragment_ViewBinder implements ViewBinder<SearchFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchFragment target, Object source) {
    return new SearchFragment_ViewBinding<>(target, finder, source);
  }
}
