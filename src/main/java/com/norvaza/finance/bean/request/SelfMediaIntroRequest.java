/*
 * Paged request for one teacher's entries. The constructor takes limit before pageSize, so its
 * argument order differs from the field order.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SelfMediaIntroRequest extends TokenRequest {

    public String ynhTeacherId;
    public Integer pageSize;
    public Integer limit;
    public String direct;


    public SelfMediaIntroRequest(String ynhTeacherId, Integer limit, Integer pageSize, String direct) {
        this.ynhTeacherId = ynhTeacherId;
        this.limit = limit;
        this.pageSize = pageSize;
        this.direct = direct;
    }
}
