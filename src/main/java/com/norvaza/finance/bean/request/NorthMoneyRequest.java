/*
 * Wraps an optional interval type; the no-argument constructor leaves it null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class NorthMoneyRequest extends TokenRequest {
    public String intervalType;

    public NorthMoneyRequest() {
    }

    public NorthMoneyRequest(String intervalType) {
        this.intervalType = intervalType;
    }
}
