/*
 * Pages stock recommendations with a sinceId cursor, a count and a direction, each passed as a
 * string.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetStockRecommendListRequest extends TokenRequest {

    /** 页码 */
    public String sinceId;

    /** 查看条数 */
    public String limit;

    /** 向前0  向后1 */
    public String direct;

    public GetStockRecommendListRequest(String sinceId, String limit, String direct) {
        this.sinceId = sinceId;
        this.limit = limit;
        this.direct = direct;
    }
}
