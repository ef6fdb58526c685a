/*
 * Adapts WebViewDingFragment to Butter Knife's ViewBinder contract; bind returns a new
 * WebViewDingUnbinder built from the target, finder and source.
 */
package com.norvaza.finance.ui.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewDingFragment_ViewBinder implements ViewBinder<WebViewDingFragment> {
  @Override
  public Unbinder bind(final Finder finder, final WebViewDingFragment target, final Object source) {
    return new WebViewDingUnbinder<>(target, finder, source);
  }
}
