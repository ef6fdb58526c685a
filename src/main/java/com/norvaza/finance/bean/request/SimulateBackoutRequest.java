/*
 * Simulated-order backout payload. Every value, including price and volume, is sent as a string,
 * so callers format numbers before construction.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SimulateBackoutRequest extends TokenRequest {

    /**
     * xtEntrustNo : 192445190
     * securityCode : ZXSX
     * price : 10.00
     * vol : 1000
     * sign : SA000013
     * entrustNo : 18449107
     */

    public String xtEntrustNo;
    public String securityCode;
    public String price;
    public String vol;
    public String sign;
    public String entrustNo;

    /**
     * xtEntrustNo and entrustNo are both strings at opposite ends of the parameter list, so
     * swapping them compiles without any error.
     */
    public SimulateBackoutRequest(String xtEntrustNo, String securityCode, String price, String vol, String sign, String entrustNo) {
        this.xtEntrustNo = xtEntrustNo;
        this.securityCode = securityCode;
        this.price = price;
        this.vol = vol;
        this.sign = sign;
        this.entrustNo = entrustNo;
    }
}
