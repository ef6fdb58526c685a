/*
 * Creates the ButterKnife binding for a FindPlateFragment target from the finder and source,
 * returning it as the Unbinder for unbinding.
 */
package com.norvaza.finance.ui.find.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindPlateFragment_ViewBinder implements ViewBinder<FindPlateFragment> {
  @Override
  public Unbinder bind(Finder finder, FindPlateFragment target, Object source) {
    return new FindPlateFragment_ViewBinding<>(target, finder, source);
  }
}
