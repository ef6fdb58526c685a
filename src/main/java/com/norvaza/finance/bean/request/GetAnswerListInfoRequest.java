/*
 * Pages through an answer list using a page key, a count and a direction, all passed as strings,
 * with direct taking "0" or "1" as its note gives.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetAnswerListInfoRequest extends TokenRequest{

    /**
     * 分页key
     */
    public String pageSize;

    /**
     * 显示条数
     */
    public String limit;
    /**
     * 向前0或向后1
     */
    public String direct;



    public GetAnswerListInfoRequest(String pageSize, String limit, String direct) {
        this.pageSize = pageSize;
        this.limit = limit;
        this.direct = direct;
    }

}
