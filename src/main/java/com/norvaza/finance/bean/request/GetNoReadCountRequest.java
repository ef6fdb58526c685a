/*
 * Adds nothing to TokenRequest, so the inherited fields are the whole request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 获取未读消息数据
 */

public class GetNoReadCountRequest extends TokenRequest {

    public GetNoReadCountRequest() {
        super();
    }

}
