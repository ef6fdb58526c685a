/*
 * Carries plate type, sort type, start index, limit and sort string, the same five fields in the
 * same order as MainMoneyStockListRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class PlateListRequest extends TokenRequest {
    public int plateType;  //板块（1:沪深 2:新三板 3:概念 4:行业 5:地域）
    public int sortType;   //1:哪个时段短排序
    public int index;
    public int limit;
    public String sort;

    public PlateListRequest(int plateType, int sortType, int index, int limit, String sort) {
        this.plateType = plateType;
        this.sortType = sortType;
        this.index = index;
        this.limit = limit;
        this.sort = sort;
    }
}
