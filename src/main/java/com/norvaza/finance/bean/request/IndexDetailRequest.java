/*
 * Wraps one index code string into a token-bearing request, stored without validation.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class IndexDetailRequest extends TokenRequest {
    public String indexCode;

    public IndexDetailRequest(String indexCode) {
        this.indexCode = indexCode;
    }
}
