/*
 * Request holding a captcha verification parameter and a scene id, added to the fields
 * TokenRequest supplies.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class AccountVerificationRequest extends TokenRequest {
    public String captchaVerifyParam;
    public String sceneId;

    public AccountVerificationRequest(String captchaVerifyParam, String sceneId) {
        this.captchaVerifyParam = captchaVerifyParam;
        this.sceneId = sceneId;
    }
}
