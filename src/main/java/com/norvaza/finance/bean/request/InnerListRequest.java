/*
 * Carries a cursor-paged list query by type and teacher; every field is a reference type, so any
 * of them can be passed as null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class InnerListRequest extends TokenRequest {
    public String type;
    public Long teacherId;
    public Integer limit;
    public String direct;
    public String sinceId;

    public InnerListRequest(String type, Long teacherId, Integer limit, String direct, String sinceId) {
        this.type = type;
        this.teacherId = teacherId;
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
    }
}
