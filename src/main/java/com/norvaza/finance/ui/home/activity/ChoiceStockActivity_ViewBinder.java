/*
 * Hands ButterKnife a new ChoiceStockActivity_ViewBinding built from the target, finder and
 * source, returned as the Unbinder for unbinding.
 */
package com.norvaza.finance.ui.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceStockActivity_ViewBinder implements ViewBinder<ChoiceStockActivity> {
  @Override
  public Unbinder bind(Finder finder, ChoiceStockActivity target, Object source) {
    return new ChoiceStockActivity_ViewBinding<>(target, finder, source);
  }
}
