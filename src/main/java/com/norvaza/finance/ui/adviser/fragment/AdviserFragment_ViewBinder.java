/*
 * Binds AdviserFragment by casting the source to a View and handing it to
 * AdviserFragment_ViewBinding, ignoring the finder argument entirely.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdviserFragment_ViewBinder implements ViewBinder<AdviserFragment> {
  @Override
  public Unbinder bind(Finder finder, AdviserFragment target, Object source) {
    // The cast throws ClassCastException if the source is not a View, so callers must pass the
    // fragment's root view.
    return new AdviserFragment_ViewBinding(target, (View) source);
  }
}
