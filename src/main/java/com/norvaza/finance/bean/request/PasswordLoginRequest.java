/*
 * Carries a phone number and password, both stored as given, on a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * @desc 用户版-密码登录接口参数实体类
 */

public class PasswordLoginRequest extends TokenRequest {

    public PasswordLoginRequest(String phoneNumber, String password) {
        this.password = password;
        this.phoneNumber = phoneNumber;
    }

    public String phoneNumber;
    public String password;
}
