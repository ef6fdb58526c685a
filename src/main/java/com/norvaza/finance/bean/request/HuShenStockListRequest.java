/*
 * Wraps one integer sort type into a token-bearing request; there is no no-argument constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class HuShenStockListRequest extends TokenRequest {
    public int sortType;

    public HuShenStockListRequest(int sortType) {
        this.sortType = sortType;
    }
}
