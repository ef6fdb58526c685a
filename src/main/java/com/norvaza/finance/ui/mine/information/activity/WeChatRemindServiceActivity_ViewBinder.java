/*
 * Butter Knife view binder for WeChatRemindServiceActivity: bind returns a new
 * WeChatRemindServiceActivityBinding built from the target, finder and source.
 */
package com.norvaza.finance.ui.mine.information.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeChatRemindServiceActivity_ViewBinder implements ViewBinder<WeChatRemindServiceActivity> {
  @Override
  public Unbinder bind(Finder finder,
      WeChatRemindServiceActivity target, Object source) {
    return new WeChatRemindServiceActivityBinding<>(target, finder, source);
  }
}
