package com.norvaza.finance.ui.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvaza.common.contact.BasePresenter;

/**
 * Screen base whose layout is inflated as a data binding. Content is drawn under a transparent
 * status bar unless {@link #isImmersiveEnabled()} says otherwise; initView and then initData run
 * once the binding is set.
 */
public abstract class DataBindingActivity<B extends ViewDataBinding> extends BaseActivity2<BasePresenter> {

    protected B binding;

    @Override
    public void setContentView(int layoutResID) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        setContentView(binding.getRoot());
    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        initView();
        initData();
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    protected void initView() {
    }

    protected void initData() {
    }
}
