/*
 * Wraps a single encode value and, unlike most requests here, does not extend TokenRequest or
 * BaseRequest.
 */
package com.norvaza.finance.bean.request;

/**
 * 获取当前登录信息
 */

public class GetAuthTokenRequest {
    public GetAuthTokenRequest(String encode) {
        this.encode = encode;
    }

    /**
     * encode
     */
    public String encode;
}
