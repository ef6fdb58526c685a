/*
 * Binds a HomeMaskActivity by returning a new HomeMaskActivityUnbinder built from the target,
 * finder and source; its Unbinder later releases them.
 */
package com.norvaza.finance.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class HomeMaskActivity_ViewBinder implements butterknife.internal.ViewBinder<HomeMaskActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeMaskActivity target, Object source) {
    return new HomeMaskActivityUnbinder<>(target, finder, source);
  }
}
