/*
 * Token-bearing request that identifies a product and one of its columns by primitive int ids.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class StockPoolRequest extends TokenRequest {

    public int productId;
    public int productColumnId;

    public StockPoolRequest(int productId, int productColumnId) {
        this.productId = productId;
        this.productColumnId = productColumnId;
    }

}
