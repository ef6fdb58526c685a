package com.norvaza.finance.base;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.ui.base.BasePresenterFragment;

/**
 * Fragment base bound to presenter type T. Its overrides only forward to the superclass.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BasePresenterFragment<T>{

    @Override
    public void U5(boolean value) {
        super.U5(value);
    }

    @Override
    public void a6() {
        super.a6();
    }

    @Override
    public void f6() {
        super.f6();
    }
}
