/*
 * Paged history query whose constructor takes page first, then limit; both are boxed and may be
 * null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class StokeHistoryRequest extends TokenRequest {

    public Integer limit ;
    public Integer page ;

    public StokeHistoryRequest(Integer page, Integer limit) {
        this.page = page;
        this.limit = limit ;
    }
}
