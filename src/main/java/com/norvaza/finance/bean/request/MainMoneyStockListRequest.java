/*
 * Carries plate type, sort type, start index, limit and sort string for a token-bearing stock
 * list, sharing its sorting fields with PlateListRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class MainMoneyStockListRequest extends TokenRequest {
    public int plateType;
    public int sortType;   //1:哪个时段短排序
    public int index;
    public int limit;
    public String sort;

    public MainMoneyStockListRequest(int plateType, int sortType, int index, int limit, String sort) {
        this.plateType = plateType;
        this.sortType = sortType;
        this.index = index;
        this.limit = limit;
        this.sort = sort;
    }
}
