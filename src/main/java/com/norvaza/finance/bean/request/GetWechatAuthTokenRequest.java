/*
 * Builds the body for fetching the current login state. Every constructor reads the push
 * registration id into deviceId through AppUtils and the application context, then sets some of
 * timestamp, authToken, sign and c. ts is fixed at "app4". Any field a constructor skips stays
 * null; for example, the two-argument form sets timestamp and sign but leaves authToken and c
 * null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.utils.AppUtils;

/**
 * 获取当前登录信息
 */

public class GetWechatAuthTokenRequest {


    /**
     * 时间戳
     */
    public String timestamp;

    /**
     * 验证信息字段
     */
    public String authToken;

    /**
     * 加密串
     */
    public String sign;

    /**
     * 额外的参数
     */
    public String c;

    /**
     * 设备id
     */
    public String deviceId;

    /**
     * 客户端类型
     */
    public String ts= "app4";

    public GetWechatAuthTokenRequest(String timestamp) {
        this.timestamp = timestamp;
        this.deviceId = AppUtils.getPushRegistrationId(NorvazaApplication.getAppContext2());
    }

    public GetWechatAuthTokenRequest(String timestamp, String sign) {
        this.timestamp = timestamp;
        this.sign = sign;
        this.deviceId = AppUtils.getPushRegistrationId(NorvazaApplication.getAppContext2());
    }

    /**
     * Here the second argument is authToken, while in the two-argument form it is sign, so adding
     * one argument shifts what the second position means.
     */
    public GetWechatAuthTokenRequest(String timestamp, String authToken, String sign) {
        this.timestamp = timestamp;
        this.authToken = authToken;
        this.sign = sign;
        this.deviceId = AppUtils.getPushRegistrationId(NorvazaApplication.getAppContext2());

    }

    public GetWechatAuthTokenRequest(String timestamp, String authToken, String sign, String c) {
        this.timestamp = timestamp;
        this.authToken = authToken;
        this.sign = sign;
        this.c = c;
        this.deviceId = AppUtils.getPushRegistrationId(NorvazaApplication.getAppContext2());

    }

    /**
     * Sets only deviceId; timestamp, authToken, sign and c stay null until assigned.
     */
    public GetWechatAuthTokenRequest() {
        this.deviceId = AppUtils.getPushRegistrationId(NorvazaApplication.getAppContext2());

    }
}
