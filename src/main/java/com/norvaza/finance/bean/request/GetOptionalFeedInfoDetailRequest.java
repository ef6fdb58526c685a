/*
 * Names one stock by its code on top of TokenRequest; the no-argument constructor leaves stockCode
 * null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetOptionalFeedInfoDetailRequest extends TokenRequest {
    public String stockCode;

    public GetOptionalFeedInfoDetailRequest(String stockCode) {
        this.stockCode = stockCode;
    }

    public GetOptionalFeedInfoDetailRequest() {
    }
}
