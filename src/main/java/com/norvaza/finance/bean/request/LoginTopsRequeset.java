/*
 * Carries source, open id and open token for a token-bearing login request; the no-argument
 * constructor leaves all three null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class LoginTopsRequeset extends TokenRequest {
    public String source;
    public String openId;
    public String openToken;

    public LoginTopsRequeset() {
    }

    public LoginTopsRequeset(String source, String openId, String openToken) {
        this.source = source;
        this.openId = openId;
        this.openToken = openToken;
    }
}
