/*
 * Holds nullable page size and page number plus a fixed source app string.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * @desc 预警推送列表参数实体类
 */

public class MyPreWarningListRequest extends TokenRequest {

    public MyPreWarningListRequest(Integer pageSize, Integer pageNum) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    /**
     * Field initializers run before the constructor body, so every instance starts with this value
     * despite the declaration order.
     */
    public String sourceApp = "yngpapp";
    public Integer pageSize;
    public Integer pageNum;
}
