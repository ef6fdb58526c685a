/*
 * Presenter fragment base that extends BasePresenterFragment; its three lifecycle overrides only
 * call the superclass, so all behaviour is inherited unchanged.
 */
package com.norvaza.finance.base;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.ui.base.BasePresenterFragment;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BasePresenterFragment<T>{

    @Override
    public void onHiddenChanged(boolean value) {
        super.onHiddenChanged(value);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
