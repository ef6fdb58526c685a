/*
 * Carries a goods type with cursor paging, where sinceId is a nullable Long and limit a required
 * int.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class MyTipOrderListRequest extends TokenRequest {
    public String goodsType;
    public Long sinceId;
    public int limit;
    public String direct;

    public MyTipOrderListRequest(String goodsType, Long sinceId, int limit, String direct) {
        this.goodsType = goodsType;
        this.sinceId = sinceId;
        this.limit = limit;
        this.direct = direct;
    }
}
