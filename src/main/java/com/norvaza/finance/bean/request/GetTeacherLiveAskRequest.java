/*
 * Pages one teacher's live Q&A with a cursor, a count, a direction and the teacher id, all as
 * strings. It extends BaseRequest, not TokenRequest, so it carries no token fields of its own.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * 获取老师直播答疑
 */
public class GetTeacherLiveAskRequest extends BaseRequest{
    /**
     * 页码
     */
    public String sinceId;

    /**
     * 显示条数
     */
    public String limit;

    /**
     * 向前0 or 向后1
     */
    public String direct;

    /**
     * 老师ID
     */
    public String teacherId;


    public GetTeacherLiveAskRequest(String sinceId, String limit, String direct, String teacherId) {
        this.sinceId = sinceId;
        this.limit = limit;
        this.direct = direct;
        this.teacherId = teacherId;
    }
}
