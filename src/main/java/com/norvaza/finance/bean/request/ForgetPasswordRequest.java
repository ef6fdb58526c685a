/*
 * Carries the phone number, the new password and the SMS code for resetting a password. The
 * constructor stores all three exactly as given and does no format or length checks here.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 找回密码封装的request
 */

public class ForgetPasswordRequest extends TokenRequest{
    /**
     * 手机号码
     */
    public String phoneNumber;

    /**
     * 新密码
     */
    public String newPassword;
    /**
     * 短信验证码
     */
    public String phoneAuthcode;

    public ForgetPasswordRequest(String phoneNumber,
                                 String newPassword, String phoneAuthcode) {
        super();
        this.phoneNumber = phoneNumber;
        this.newPassword = newPassword;
        this.phoneAuthcode = phoneAuthcode;
    }
}
