/*
 * Adapts WebViewFragment to Butter Knife's ViewBinder contract; bind returns a new WebViewUnbinder
 * built from the target, finder and source.
 */
package com.norvaza.finance.ui.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewFragment_ViewBinder implements ViewBinder<WebViewFragment> {

  @Override
  public Unbinder bind(final Finder finder, final WebViewFragment target, final Object source) {
    return new WebViewUnbinder<>(target, finder, source);
  }
}
