/*
 * Adapts MyTipOrderDetailActivity to Butter Knife's ViewBinder contract: bind wraps the target,
 * finder and source in a new MyTipOrderDetailUnbinder and returns it.
 */
package com.norvaza.finance.ui.tips.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTipOrderDetailActivity_ViewBinder implements ViewBinder<MyTipOrderDetailActivity> {

    @Override
    public Unbinder bind(final Finder finder, final MyTipOrderDetailActivity target, final Object source) {
        return new MyTipOrderDetailUnbinder<>(target, finder, source);
    }
}
