/*
 * Request carrying an order number, a sign string and an int type, which the constructor sets
 * together.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class AliPayOrderResultRequest extends TokenRequest{
    public String orderNum;
    public String sign;
    public int type;

    public AliPayOrderResultRequest(String orderNum, String sign, int type) {
        this.orderNum = orderNum;
        this.sign = sign;
        this.type = type;
    }
}
