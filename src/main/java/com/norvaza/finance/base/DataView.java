/*
 * View contract that receives either a list with an error message or an error alone.
 */
package com.norvaza.finance.base;

import com.norvaza.common.contact.BasePresenter2;

import java.util.List;

public interface DataView<T> extends BasePresenter2<T> {
    void showList(List list,String errMsg);

    void showError(String errMsg);
}
