/*
 * Builds the ButterKnife binding for a TopicListActivity from the given target, finder and source,
 * returning it as the Unbinder for later.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicListActivity_ViewBinder implements ViewBinder<TopicListActivity> {
  @Override
  public Unbinder bind(Finder finder, TopicListActivity target, Object source) {
    return new TopicListActivity_ViewBinding<>(target, finder, source);
  }
}
