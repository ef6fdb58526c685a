/*
 * Trade detail page for one stock, anchored at a long timestamp, with a result limit and an int
 * search direction, all set in one constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class TradeDetailRequest extends TokenRequest {

    public String stockCode;
    public long timestamp;
    public int limit;
    public int searchDirection;

    public TradeDetailRequest(String stockCode, long timestamp, int limit, int searchDirection) {
        this.stockCode = stockCode;
        this.timestamp = timestamp;
        this.limit = limit;
        this.searchDirection = searchDirection;
    }
}
