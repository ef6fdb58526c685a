/*
 * Trade detail query by sign, optionally narrowed by start and end date strings. The one-argument
 * constructor leaves both bounds null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SimulateTradeDetailRequest extends TokenRequest {

    /**
     * sign : ela074356
     * startTime : 2019-10-10
     * endTime : 2019-10-12
     */

    public String sign;
    public String startTime;
    public String endTime;

    public SimulateTradeDetailRequest(String sign) {
        this.sign = sign;
    }

    /**
     * Dates are passed as plain strings, in the yyyy-MM-dd shape of the sample above.
     */
    public SimulateTradeDetailRequest(String sign, String startTime, String endTime) {
        this.sign = sign;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
