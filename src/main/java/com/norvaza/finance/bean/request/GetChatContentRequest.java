/*
 * Pages through the chat content for one teacher and chat id using a count, a direction and the id
 * from the previous page. limit and teacherId are boxed, so nulls pass through unchanged.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetChatContentRequest extends TokenRequest{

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

    /**
     * 聊天id
     */
    public String periodicalid;



    public GetChatContentRequest(Integer limit,
                             String direct, String sinceId, Long teacherId, String periodicalid) {
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
        this.teacherId = teacherId;
        this.periodicalid = periodicalid;
    }
}
