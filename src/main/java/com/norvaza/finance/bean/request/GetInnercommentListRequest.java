/*
 * Pages through nested comments under one question for a given publisher. It uses a count, a
 * direction and a sinceId cursor from the previous page.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetInnercommentListRequest extends TokenRequest {

    /**
     * 　某一条question　noteid
     */
    public Long reference_id;
    /**
     * 发布者的ID
     */
    public Long puiblisherid; // 发布者id

    /**
     * 显示条数
     */
    public Integer limit;

    /**
     * 方向
     */
    public String direct;

    /**
     * 上一页id
     */
    public String sinceId;


    /**
     * reference_id, puiblisherid and limit are boxed, so any of them may be passed as null.
     */
    public GetInnercommentListRequest(Long reference_id, Long puiblisherid, Integer limit,
                                      String direct, String sinceId) {
        this.reference_id = reference_id;
        this.puiblisherid = puiblisherid;
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
    }

}
