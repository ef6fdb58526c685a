package com.norvaza.finance.base;

import android.view.View;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.ui.base.CommonBaseActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen base with the shared title bar of {@link CommonBaseActivity}, shown only when
 * {@link #isTitleVisible()} is true. ButterKnife views are bound once the layout is set, then
 * bindViews runs; the presenter is unsubscribed when the screen is destroyed.
 */
public abstract class BaseActivity<T extends BasePresenter> extends CommonBaseActivity<T> {

    private Unbinder unbinder;

    @Override
    public void initWidgets() {
        unbinder = ButterKnife.bind(this);
        int titleVisibility = isTitleVisible() ? View.VISIBLE : View.GONE;
        toolbar.setVisibility(titleVisibility);
        dividerView.setVisibility(titleVisibility);
        leftImageView.setOnClickListener(v -> finish());
        bindViews();
    }

    /**
     * Whether the shared title bar above the screen's layout is shown.
     */
    public boolean isTitleVisible() {
        return false;
    }

    /**
     * Looks up the views that ButterKnife does not bind; runs once the layout is set.
     */
    public void bindViews() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }
}
