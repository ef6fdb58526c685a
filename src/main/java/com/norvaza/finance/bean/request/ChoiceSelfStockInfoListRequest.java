/*
 * Carries the parameters for a paged information-list query on top of whatever TokenRequest
 * supplies; every field is a public String, so paging values such as sinceId and limit travel as
 * text.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ChoiceSelfStockInfoListRequest extends TokenRequest {


    /** 资讯类型 */
    public String infoType;

    /** 页码 */
    public String sinceId;
    /** 查看条数 */
    public String limit;
    /** 找公告传 */
    public String stockCode;

    public ChoiceSelfStockInfoListRequest(String infoType, String sinceId, String limit) {
        this.infoType = infoType;
        this.sinceId = sinceId;
        this.limit = limit;
    }

    /**
     * Same as the three-argument form but also sets stockCode, which the field note ties to
     * announcement lookups; the shorter constructor leaves it null.
     */
    public ChoiceSelfStockInfoListRequest(String infoType, String sinceId, String limit,String stockCode) {
        this.infoType = infoType;
        this.sinceId = sinceId;
        this.limit = limit;
        this.stockCode=stockCode;
    }
}
