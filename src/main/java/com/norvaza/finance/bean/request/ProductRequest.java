/*
 * Wraps a product id held as a String into a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ProductRequest extends TokenRequest{
    public String productId  ;  //产品类型

    public ProductRequest(String productId) {
        this.productId = productId;
    }
}
