package com.norvaza.finance.base;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.statusbar.StatusBarHelper;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;

/**
 * Screen base whose status bar is tinted with the app's primary colour unless the screen turns
 * tinting off.
 */
public abstract class AppBaseActivity<T extends BasePresenter> extends BaseActivity2<T> {

    /**
     * The screen's status bar helper, set before the status bar is first styled.
     */
    protected StatusBarHelper tintManager;

    @Override
    public void setupStatusBar() {
        createStatusBarHelper();
        tintManager = statusBarHelper;
        super.setupStatusBar();
    }

    /**
     * Colour resource the status bar is tinted with.
     */
    public int getPrimaryColor() {
        return R.color.colorPrimary;
    }

    public boolean isTintEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return isTintEnabled() ? getPrimaryColor() : super.getStatusBarColor();
    }
}
