package com.norvaza.common.ui.base;

import com.norvaza.common.contact.BasePresenter;

/**
 * {@link BaseFragment} for MVP pages: the presenter comes in through the contract's setPresenter
 * and is unsubscribed when the fragment is destroyed.
 */
public abstract class BasePresenterFragment<T extends BasePresenter> extends BaseFragment<T> {
}
