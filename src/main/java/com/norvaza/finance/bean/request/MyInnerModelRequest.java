/*
 * Carries cursor paging, a type string and an integer product status; productStatus is primitive,
 * so unlike the other fields it cannot be null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class MyInnerModelRequest extends TokenRequest{
    public Integer limit;
    public String direct;
    public String sinceId;
    public String type;
    public int productStatus;

    public MyInnerModelRequest(Integer limit, String direct, String sinceId, String type,int productStatus) {
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
        this.type = type;
        this.productStatus=productStatus;
    }
}
