/*
 * Extends BaseRequest with a boxed page, limit and channel path, each stored as passed and
 * nullable.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * 榜单列表请求
 */

public class OperationRequest extends BaseRequest{
    public Integer page;
    public Integer limit;
    public String channel_path;

    public OperationRequest(Integer page, Integer limit, String channel_path) {
        this.page = page;
        this.limit = limit;
        this.channel_path = channel_path;
    }
}
