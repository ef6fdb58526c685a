/*
 * Pages home content with a direction, a page key and a count. pageSize and limit are boxed, so
 * nulls pass through unchanged.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class HomeRequest extends TokenRequest{

    /**
     * direct
     */
    public String direct;

    /**
     * 分页key
     */
    public Integer pageSize;

    /**
     * 显示条数
     */
    public Integer limit;


    public HomeRequest(String direct, Integer pageSize,
                       Integer limit) {
        this.direct = direct;
        this.pageSize = pageSize;
        this.limit = limit;
    }

}
