package com.norvaza.finance.ui.base;

import com.norvaza.common.contact.BasePresenter;

/**
 * Screen base whose subclasses look up their views by hand in {@link #bindViews()}, which runs
 * once the layout is set.
 */
public abstract class StatusBarActivity<T extends BasePresenter> extends BaseActivity2<T> {

    @Override
    public void initWidgets() {
        super.initWidgets();
        bindViews();
    }

    public void bindViews() {
    }
}
