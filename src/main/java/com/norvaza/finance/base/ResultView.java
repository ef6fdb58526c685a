/*
 * View contract that receives one untyped result along with an error message.
 */
package com.norvaza.finance.base;

import com.norvaza.common.contact.BasePresenter;

public interface ResultView extends BasePresenter {
    void showResult(Object list,String errMsg);
}
