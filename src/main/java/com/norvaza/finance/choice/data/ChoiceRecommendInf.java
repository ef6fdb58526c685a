/*
 * Reports a RecommendStockInfo list or an error message; unlike the other choice callbacks, it
 * does not extend ChoiceInf and so has no toast.
 */
package com.norvaza.finance.choice.data;

import com.norvaza.finance.bean.response.RecommendStockInfo;

import java.util.List;

public interface ChoiceRecommendInf {
    void getChoiceRecommendSuccess(List<RecommendStockInfo> selfGroupIfnos);
    void getChoiceRecommendError(String message);
}
