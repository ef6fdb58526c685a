/*
 * Adds no fields, so the request consists only of what TokenRequest supplies.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 获取用户信息
 */

public class GetUserInfoRequest extends TokenRequest{

    public GetUserInfoRequest() {
        super();
    }


}
