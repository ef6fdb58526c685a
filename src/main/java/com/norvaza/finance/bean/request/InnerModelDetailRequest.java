/*
 * Carries a detail query for one reference id plus cursor paging by limit, direction and since id;
 * each field is nullable.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class InnerModelDetailRequest extends TokenRequest {
    public Long reference_id;
    public Integer limit;
    public String direct;
    public String sinceId;

    public InnerModelDetailRequest(Long reference_id, Integer limit, String direct, String sinceId) {
        this.reference_id = reference_id;
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
    }
}
