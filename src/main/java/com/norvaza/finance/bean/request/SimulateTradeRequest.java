/*
 * Simulated trade order payload holding security code, price, volume and sign, all as strings, so
 * a price such as 10.00 is sent exactly as the caller formats it.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SimulateTradeRequest extends TokenRequest {

    /**
     * securityCode : ZXSX
     * price : 10.00
     * vol : 1000
     * sign : SAG0000A
     */

    public String securityCode;
    public String price;
    public String vol;
    public String sign;

    public SimulateTradeRequest(String securityCode, String price, String vol, String sign) {
        this.securityCode = securityCode;
        this.price = price;
        this.vol = vol;
        this.sign = sign;
    }
}
