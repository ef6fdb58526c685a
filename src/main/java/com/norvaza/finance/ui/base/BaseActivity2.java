package com.norvaza.finance.ui.base;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.ui.base.BaseActivity;
import com.norvaza.common.utils.EventBusUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen base of the app: the layout from getLayoutId, ButterKnife views bound right after it, then
 * bindViews, and the presenter unsubscribed when the screen is destroyed.
 */
public abstract class BaseActivity2<T extends BasePresenter> extends BaseActivity<T> {

    /**
     * True until a subclass clears it; screens that reload on resume use it to skip the resume
     * that follows creation, when they have just loaded.
     */
    protected boolean skipNextResume = true;
    /**
     * True between onResume and onPause.
     */
    protected boolean resumed;
    private Unbinder unbinder;

    @Override
    public void initWidgets() {
        unbinder = ButterKnife.bind(this);
        bindViews();
    }

    /**
     * Looks up the views that ButterKnife does not bind; runs once the layout is set.
     */
    public void bindViews() {
    }

    /**
     * Registers the screen on the event bus for its whole lifetime when true.
     */
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return useEventBus();
    }

    /**
     * Light status bar: dark icons.
     */
    public void setLightStatusBar() {
        createStatusBarHelper();
        statusBarHelper.setLightStatusBar(true);
    }

    /**
     * Dark status bar: light icons.
     */
    public void setDarkStatusBar() {
        createStatusBarHelper();
        statusBarHelper.setLightStatusBar(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Registers the screen on the event bus from now until it is destroyed.
     */
    public void registerEventBus() {
        if (!EventBusUtils.isRegistered(this)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBusUtils.isRegistered(this)) {
            EventBusUtils.unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }
}
