package com.norvaza.finance.ui.base;

import android.view.View;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.finance.R;
import com.norvaza.finance.base.AppBaseActivity;

/**
 * Screen base whose layout carries its own title bar, R.id.ll_top.
 */
public abstract class BaseTitleActivity<T extends BasePresenter> extends AppBaseActivity<T> {

    protected View llTop;

    @Override
    public void bindViews() {
        llTop = findViewById(R.id.ll_top);
    }
}
