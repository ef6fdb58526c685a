package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * Request carrying one int product id.
 */
public class BProductRequest extends TokenRequest{
    public int productId;
    public BProductRequest(int productId){
        this.productId = productId;
    }
}
