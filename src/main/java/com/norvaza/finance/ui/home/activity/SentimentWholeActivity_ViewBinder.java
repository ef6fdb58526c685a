/*
 * Creates the ButterKnife view binding for a SentimentWholeActivity target, passing on the finder
 * and source, and returns it as the Unbinder.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SentimentWholeActivity_ViewBinder implements ViewBinder<SentimentWholeActivity> {
  @Override
  public Unbinder bind(Finder finder, SentimentWholeActivity target, Object source) {
    return new SentimentWholeActivity_ViewBinding<>(target, finder, source);
  }
}
