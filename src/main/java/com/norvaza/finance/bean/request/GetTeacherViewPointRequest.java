/*
 * Pages one teacher's viewpoints with a count, a direction and the previous-page id. Because it is
 * built on BaseRequest, it lacks the TokenRequest fields that the viewpoint-list request has.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * 获取老师观点
 */

public class GetTeacherViewPointRequest extends BaseRequest{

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
     * 老师id
     */
    public Long teacherId;

    public GetTeacherViewPointRequest(Integer limit,
                                      String direct, String sinceId, Long teacherId) {
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
        this.teacherId = teacherId;
    }
}
