/*
 * Request naming a stock by code and optionally by name.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/*
 * 自选股接口
 */

public class AddStockRequest extends TokenRequest {

    public String stockCode;
    public String stockName;

    /**
     * Leaves stockName null, so only the code is sent.
     */
    public AddStockRequest(String stockCode) {
        this.stockCode = stockCode;
    }

    public AddStockRequest(String stockCode, String stockName) {
        this.stockCode = stockCode;
        this.stockName = stockName;
    }
}
