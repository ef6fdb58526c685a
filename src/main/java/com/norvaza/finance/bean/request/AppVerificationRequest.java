package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * Request carrying a sign string and an auth token, both set by the constructor.
 */
public class AppVerificationRequest extends BaseRequest {
    public String sign;
    public String authToken;

    public AppVerificationRequest(String sign, String authToken) {
        this.sign = sign;
        this.authToken = authToken;
    }
}
