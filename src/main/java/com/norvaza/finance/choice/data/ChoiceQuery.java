/*
 * Callback contract that delivers an AppStockInfo list through queryChoiceList, plus unLogin and
 * toast.
 */
package com.norvaza.finance.choice.data;

import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

public interface ChoiceQuery extends ChoiceInf {
    void queryChoiceList(List<AppStockInfo> appStockInfo);
    void unLogin();
}
