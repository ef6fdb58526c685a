/*
 * Carries the paging, indicator marking and type parameters for a token-bearing stock list
 * request; the constructor sets all four fields and no field is checked.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class HomeStockListRequest extends TokenRequest {
    public int pageSize;
    public int pageNum;
    public String indicatorsMarking;
    public String type;

    public HomeStockListRequest(int pageSize, int pageNum, String indicatorsMarking, String type) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.indicatorsMarking = indicatorsMarking;
        this.type = type;
    }
}
