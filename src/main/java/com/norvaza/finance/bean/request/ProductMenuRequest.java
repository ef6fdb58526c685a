/*
 * Wraps a primitive long product id, which cannot be null, into a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ProductMenuRequest extends TokenRequest{
    public long productId;

    public ProductMenuRequest(long productId) {
        this.productId = productId;
    }
}
