/*
 * Callback contract that returns ChoiceSelfGroupInfo entries as a List on success, or an error
 * message string on failure.
 */
package com.norvaza.finance.choice.data;

import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;

import java.util.List;

public interface ChoiceStockForGroupInf extends ChoiceInf {
    void getChoiceStockForGroupSuccess(List<ChoiceSelfGroupInfo> selfGroupIfnos);
    void getChoiceStockForGroupError(String errorMessage);
}
