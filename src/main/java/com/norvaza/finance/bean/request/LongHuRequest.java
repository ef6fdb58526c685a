/*
 * Carries a trade date, a text limit and an optional star type; the two constructors differ only
 * in whether starType is set.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class LongHuRequest extends TokenRequest {
    public String tradeDate;
    public String limit;
    public String starType;

    public LongHuRequest(String tradeDate, String limit) {
        this.tradeDate = tradeDate;
        this.limit = limit;
    }

    /**
     * Takes starType second and limit third.
     */
    public LongHuRequest(String tradeDate,String starType,String limit) {
        this.tradeDate = tradeDate;
        this.starType = starType;
        this.limit = limit;
    }
}
