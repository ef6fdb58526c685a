/*
 * Pages the user's own questions, filtered by whether they have an answer. The page key, count and
 * direction are all strings.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetMineAskRequest extends TokenRequest {

    /**
     * 是否有+解答
     */
    public String isReply;

    /**
     * 分页key
     */
    public String pageSize;

    /**
     * 显示条数
     */
    public String limit;

    /**
     * 向前0 or 向后1
     */
    public String direct;



    public GetMineAskRequest(String isReply, String pageSize, String limit, String direct) {
        this.isReply = isReply;
        this.pageSize = pageSize;
        this.limit = limit;
        this.direct = direct;
    }
}
