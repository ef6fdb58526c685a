/*
 * Carries a type, limit and page as boxed Integers, so any of the three may be null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class NewAdviserListRequest extends TokenRequest {
    public Integer type;
    public Integer limit;
    public Integer page;

    public NewAdviserListRequest(Integer type, Integer limit, Integer page) {
        this.type = type;
        this.limit = limit;
        this.page = page;
    }
}
