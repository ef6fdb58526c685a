/*
 * Holds a captcha verify parameter and a scene id as plain strings, with getters and setters; both
 * stay null until they are set.
 */
package com.norvaza.finance.bean;

public class AccountVerificationInfo {
    private String captchaVerifyParam;
    private String sceneId;

    public String getCaptchaVerifyParam() {
        return captchaVerifyParam;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
