/*
 * Stock detail query by code, with an optional name that stays null in the one-argument form.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class StockDetailRequest extends TokenRequest {

    /**
     * stockCode : 000749
     */

    public String stockCode;
    public String stockName;

    /**
     * stockCode is a string, so leading zeros such as those in 000749 are kept.
     */
    public StockDetailRequest(String stockCode) {
        this.stockCode = stockCode;
    }
    public StockDetailRequest(String stockCode, String stockName) {
        this.stockCode = stockCode;
        this.stockName = stockName;
    }
}
