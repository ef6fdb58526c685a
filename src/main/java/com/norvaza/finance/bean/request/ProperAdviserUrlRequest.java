/*
 * Request body that carries one product id on top of the token-bearing base request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ProperAdviserUrlRequest extends TokenRequest {

    public Integer productId;

    public ProperAdviserUrlRequest(Integer productId) {
        this.productId = productId;
    }
}
