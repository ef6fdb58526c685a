/*
 * Adapts MyTipsActivity to Butter Knife's ViewBinder contract; bind returns a new MyTipsUnbinder
 * built from the target, finder and source.
 */
package com.norvaza.finance.ui.tips.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTipsActivity_ViewBinder implements ViewBinder<MyTipsActivity> {

    @Override
    public Unbinder bind(final Finder finder, final MyTipsActivity target, final Object source) {
        return new MyTipsUnbinder<>(target, finder, source);
    }
}
