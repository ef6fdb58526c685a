package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * Request carrying a user name and an ID-card number, both set by the constructor.
 */
public class AuthInfoRequest extends TokenRequest {
    public String username;
    public String idCard;

    public AuthInfoRequest(String username, String idCard) {
        this.username = username;
        this.idCard = idCard;
    }
}
