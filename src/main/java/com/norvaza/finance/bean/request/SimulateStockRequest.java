/*
 * Query keyed by a sign string; the no-arg constructor leaves sign null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SimulateStockRequest extends TokenRequest {

    public SimulateStockRequest() {
    }
    /**
     * sign : 主体id
     */

    public String sign;

    public SimulateStockRequest(String sign) {
        this.sign = sign;
    }
}
