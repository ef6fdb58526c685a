/*
 * Carries sort type, start index, limit, sort string and a proCode, all required by the one
 * constructor, on a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class PlateDetailStockListRequest extends TokenRequest {
    public int sortType;   //1:哪个时段短排序
    public int index;
    public int limit;
    public String sort;
    public String proCode;

    public PlateDetailStockListRequest(int sortType, int index, int limit, String sort, String proCode) {
        this.sortType = sortType;
        this.index = index;
        this.limit = limit;
        this.sort = sort;
        this.proCode = proCode;
    }
}
