/*
 * Carries a boxed page number and limit, either of which may be null, on BaseRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class MustReadRequest extends BaseRequest {
    public Integer page;
    public Integer limit;

    public MustReadRequest(Integer page, Integer limit) {
        this.page = page;
        this.limit = limit;
    }
}
