/*
 * Callback contract that returns a list of ChoiceAllGroupStockInfo on success, or an error message
 * string on failure.
 */
package com.norvaza.finance.choice.data;

import com.norvaza.finance.bean.response.ChoiceAllGroupStockInfo;

import java.util.List;

public interface ChoiceGroupStockInf extends ChoiceInf {
    void getChoiceGroupStockSuccess(List<ChoiceAllGroupStockInfo> selfGroupIfnos);
    void getChoiceGroupStockError(String errorMessage);
}
