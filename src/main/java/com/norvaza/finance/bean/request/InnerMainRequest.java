/*
 * Carries a cursor-paged query of limit, direction and since id, all boxed or strings and
 * therefore nullable.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class InnerMainRequest extends TokenRequest {
    public Integer limit;
    public String direct;
    public String sinceId;

    public InnerMainRequest(Integer limit, String direct, String sinceId) {
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
    }
}
