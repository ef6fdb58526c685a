/*
 * Binds AdviserFragmentV2 by casting the source to a View and handing it to
 * AdviserFragmentV2_ViewBinding; the finder argument is not used.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdviserFragmentV2_ViewBinder implements ViewBinder<AdviserFragmentV2> {
  @Override
  public Unbinder bind(Finder finder, AdviserFragmentV2 target, Object source) {
    // The cast throws ClassCastException if the source is not a View, so callers must pass the
    // fragment's root view.
    return new AdviserFragmentV2_ViewBinding(target, (View) source);
  }
}
