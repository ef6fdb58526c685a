/*
 * Carries a stock code and limit with an optional since id; the two-argument constructor leaves
 * sinceId null, the three-argument one sets it.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class MarketNewListRequest extends TokenRequest {
    public String stockCode;
    public int limit;
    public String sinceId;

    public MarketNewListRequest(String stockCode, int limit) {
        this.stockCode = stockCode;
        this.limit = limit;
    }

    public MarketNewListRequest(String stockCode, int limit, String sinceId) {
        this.stockCode = stockCode;
        this.limit = limit;
        this.sinceId = sinceId;
    }
}
