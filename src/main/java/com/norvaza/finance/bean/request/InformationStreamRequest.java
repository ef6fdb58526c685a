/*
 * Carries a page number as a long and a page size as an int on a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class InformationStreamRequest extends TokenRequest {
    public long page;
    public int pageSize;

    public InformationStreamRequest(long page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
