package com.norvaza.common.ui.base;

import com.norvaza.common.contact.BasePresenter;

/**
 * {@link BaseFragment} of the common pages.
 */
public abstract class CommonBaseFragment<T extends BasePresenter> extends BaseFragment<T> {
}
