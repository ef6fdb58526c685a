/*
 * Returns a new SentimentActivity_ViewBinding for the target, built with the supplied finder and
 * source, as the Unbinder ButterKnife keeps.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SentimentActivity_ViewBinder implements ViewBinder<SentimentActivity> {
  @Override
  public Unbinder bind(Finder finder, SentimentActivity target, Object source) {
    return new SentimentActivity_ViewBinding<>(target, finder, source);
  }
}
