/*
 * View contract that adds a showLoading callback to BasePresenter2.
 */
package com.norvaza.finance.base;

import com.norvaza.common.contact.BasePresenter2;

public interface ProgressView <T> extends BasePresenter2<T>{
    void showLoading();
}
