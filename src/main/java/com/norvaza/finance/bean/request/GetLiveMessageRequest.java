/*
 * Has the same fields and constructor order as the chat-content request: count, direction,
 * previous-page id, teacher id and chat id. Here they are used for paging live messages.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetLiveMessageRequest extends TokenRequest{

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



    public GetLiveMessageRequest(Integer limit,
                                 String direct, String sinceId, Long teacherId, String periodicalid) {
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
        this.teacherId = teacherId;
        this.periodicalid = periodicalid;
    }
}
