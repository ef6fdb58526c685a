package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 文字图文直播列表请求
 * limit	是	10	number	每页条数
 * type	是	0 全部	number	页面分类 0-全部 1-今日直播 2-历史直播
 * page	是		number	页码
 */

public class TextLiveListRequest extends TokenRequest {
    public Integer limit;
    public Integer type;
    public Integer page;

    /**
     * Argument order is limit, type, page, unlike the page-first requests elsewhere.
     */
    public TextLiveListRequest(Integer limit, Integer type, Integer page) {
        this.limit = limit;
        this.type = type;
        this.page = page;
    }
}
