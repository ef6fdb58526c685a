package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * Request carrying a phone number and a source string, with an optional sign and auth token.
 */
public class AuthSendRequest extends BaseRequest {
    public String phoneNumber;
    public String source;
    public String sign;
    public String authToken;

    /**
     * Leaves sign and authToken null. The four-argument constructor sets all of them.
     */
    public AuthSendRequest(String phoneNumber, String source) {
        this.phoneNumber = phoneNumber;
        this.source = source;
    }
    public AuthSendRequest(String phoneNumber, String source, String sign, String authToken) {
        this.phoneNumber = phoneNumber;
        this.source = source;
        this.sign = sign;
        this.authToken = authToken;
    }
}
