/*
 * Carries sort type, start index, limit and a sort string for a token-bearing list request, all
 * set by one constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ListListRequest extends TokenRequest {
    public int sortType;
    public int index;
    public int limit;
    public String sort;

    public ListListRequest(int sortType, int index, int limit, String sort) {
        this.sortType = sortType;
        this.index = index;
        this.limit = limit;
        this.sort = sort;
    }
}
