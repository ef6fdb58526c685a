/*
 * Builds the ButterKnife binding for FeedbackFragment from the finder and source that the library
 * supplies.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackFragment_ViewBinder implements ViewBinder<FeedbackFragment> {

  @Override
  public Unbinder bind(Finder finder, final FeedbackFragment target, Object source) {
    // Returning it as an Unbinder gives the caller a way to unbind later.
    return new FeedbackFragment_Binding<>(target, finder, source);
  }
}
