/*
 * Wraps one integer check code into a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ProductInfoRequest extends TokenRequest{
    public int checkCode;

    public ProductInfoRequest(int checkCode) {
        this.checkCode = checkCode;
    }
}
