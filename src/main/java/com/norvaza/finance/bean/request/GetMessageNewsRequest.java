/*
 * Pages the messages of one type using a count, a direction and a sinceId cursor. msgType and
 * limit are boxed Integers, so null passes through.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetMessageNewsRequest extends TokenRequest {
    /**
     * 消息类型
     */
    public Integer msgType;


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


    public GetMessageNewsRequest(Integer msgType, Integer limit,String direct, String sinceId) {
        this.msgType = msgType;
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
    }
}
