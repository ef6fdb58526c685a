package com.norvaza.finance.ui.base;

import com.norvaza.common.contact.BasePresenter;

/**
 * Screen base for screens that look up their views by hand in {@link #bindViews()} and style the
 * status bar themselves.
 */
public abstract class StatusBarActivity<T extends BasePresenter> extends BaseActivity2<T> {
}
