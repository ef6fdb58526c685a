/*
 * Creates the ButterKnife binding for PkSearchFragment, handing the target, finder and source to
 * its binding class.
 */
package com.norvaza.finance.ui.pk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PkSearchFragment_ViewBinder implements ViewBinder<PkSearchFragment> {

  @Override
  public Unbinder bind(Finder finder, final PkSearchFragment target, Object source) {
    // Returning an Unbinder gives the caller a way to drop the bindings.
    return new PkSearchFragment_Binding<>(target, finder, source);
  }
}
