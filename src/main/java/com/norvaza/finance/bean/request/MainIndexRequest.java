/*
 * Pairs a stock code with an integer type in a token-bearing request, both required by the
 * constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class MainIndexRequest extends TokenRequest {
    public String stockCode;
    public int type;

    public MainIndexRequest(String stockCode, int type) {
        this.stockCode = stockCode;
        this.type = type;
    }
}
