/*
 * Pages viewpoints filtered by type, which the field note calls the teacher id, using a count, a
 * sinceId cursor and a direction. The constructor takes sinceId before direct, the reverse of
 * several sibling requests.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetViewPointListRequest extends TokenRequest{

    /**
     * 老师ID
     */
    public String type;

    /**
     * 显示条数
     */
    public Integer limit;

    /**
     * 分页ID
     */
    public String sinceId;

    /**
     * 方向
     */
    public String direct;


    public GetViewPointListRequest(String type, Integer limit, String sinceId, String direct) {
        this.type = type;
        this.limit = limit;
        this.sinceId = sinceId;
        this.direct = direct;
    }
}
