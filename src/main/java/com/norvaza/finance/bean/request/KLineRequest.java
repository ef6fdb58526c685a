/*
 * Carries a stock code with index, limit, period and mode integers for a token-bearing request;
 * all five must be given to the sole constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class KLineRequest extends TokenRequest {
    public String stockCode;
    public int index;
    public int limit;
    public int klinePeriod;
    public int klineMode;

    public KLineRequest(String stockCode, int index, int limit, int klinePeriod, int klineMode) {
        this.stockCode = stockCode;
        this.index = index;
        this.limit = limit;
        this.klinePeriod = klinePeriod;
        this.klineMode = klineMode;
    }
}
