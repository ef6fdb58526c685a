/*
 * Binds an InformationArticleListActivity for ButterKnife by returning a new
 * InformationArticleListActivityUnbinder built from the target, finder and source object passed
 * in.
 */
package com.norvaza.finance.information.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationArticleListActivity_ViewBinder implements ViewBinder<InformationArticleListActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationArticleListActivity target, Object source) {
    return new InformationArticleListActivityUnbinder<>(target, finder, source);
  }
}
