/*
 * Same list and error callbacks as DataView, plus showLoading from ProgressView.
 */
package com.norvaza.finance.base;

import java.util.List;

public interface ListDataView<T> extends ProgressView<T> {
    void showList(List list,String errMsg);

    void showError(String errMsg);
}
