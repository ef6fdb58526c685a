/*
 * Pages viewpoint lists by type, teacher or editor, and carries both a page number and a
 * direct/sinceId cursor. It extends BaseRequest, not TokenRequest, and all its numbers are boxed,
 * so they may be null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class GetLiveTypeListRequest extends BaseRequest{
    /**
     * 老师/小编观点(0:老师观点  1：小编观点)
     */
    public Integer type;

    /**
     * 第几页
     */
    public Integer page;

    /**
     * 每页显示条数
     */
    public Integer limit;

    /**
     * direct
     */
    public String direct;

    /**
     * sinceId
     */
    public String sinceId;

    public GetLiveTypeListRequest(Integer type, Integer page, Integer limit,
                                  String direct, String sinceId) {
        super();
        this.type = type;
        this.page = page;
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
    }
}
