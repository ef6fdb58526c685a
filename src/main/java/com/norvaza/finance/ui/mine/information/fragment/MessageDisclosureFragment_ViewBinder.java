/*
 * Hooks MessageDisclosureFragment into ButterKnife, passing the finder, target and source straight
 * to its binding class.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageDisclosureFragment_ViewBinder implements ViewBinder<MessageDisclosureFragment> {

  @Override
  public Unbinder bind(Finder finder, final MessageDisclosureFragment target, Object source) {
    // The binding is returned as an Unbinder so the caller can release it.
    return new MessageDisclosureFragment_Binding<>(target, finder, source);
  }
}
