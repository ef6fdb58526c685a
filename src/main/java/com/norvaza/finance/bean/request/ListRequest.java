/*
 * Carries a page size and a limit as two separate integers on a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ListRequest extends TokenRequest {
    public int pageSize;
    public int limit;

    public ListRequest(int pageSize, int limit) {
        this.pageSize = pageSize;
        this.limit = limit;
    }

}
