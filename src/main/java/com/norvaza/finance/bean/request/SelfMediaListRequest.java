/*
 * Paged list request with a direction string; the constructor's argument order is limit, pageSize,
 * direct.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SelfMediaListRequest extends TokenRequest {
    public Integer pageSize;
    public Integer limit;
    public String direct;


    public SelfMediaListRequest(Integer limit, Integer pageSize, String direct) {
        this.limit = limit;
        this.pageSize = pageSize;
        this.direct = direct;
    }
}
