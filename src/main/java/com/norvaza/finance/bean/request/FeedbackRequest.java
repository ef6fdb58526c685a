/*
 * Carries user feedback: the text content and device id, plus optional base64-encoded images and a
 * phone number, on top of TokenRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class FeedbackRequest extends TokenRequest{
    /**
     * 图片base64编码
     */
    public String[] imgBase;
    /**
     * 设备号
     */
    public String device_id;
    /**
     * 反馈内容
     */
    public String content;
    /**
     * 手机号
     */
    public String phone;


    public FeedbackRequest(String[] imgBase,String device_id, String content, String phone) {
        this.imgBase = imgBase;
        this.device_id=device_id;
        this.content = content;
        this.phone = phone;
    }


    /**
     * Text-only form, so imgBase and phone stay null.
     */
    public FeedbackRequest( String device_id, String content) {

        this.device_id=device_id;
        this.content = content;

    }

}
