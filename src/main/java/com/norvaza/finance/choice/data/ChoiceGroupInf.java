/*
 * Callback contract that returns ChoiceSelfGroupInfo entries as an ArrayList on success, or an
 * error message with an int type.
 */
package com.norvaza.finance.choice.data;

import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;

import java.util.ArrayList;

public interface ChoiceGroupInf extends ChoiceInf {
    void getChoiceGroupSuccess(ArrayList<ChoiceSelfGroupInfo> selfGroupIfnos);
    void getChoiceGroupError(String errorMEssage, int type);
}
