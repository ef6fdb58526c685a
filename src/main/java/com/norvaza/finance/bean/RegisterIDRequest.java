/*
 * A request with pushType fixed at 2, whose centralToken is read from LoginManager when the object
 * is constructed, not when it is sent.
 */
package com.norvaza.finance.bean;

import com.norvaza.finance.LoginManager;

/**
 * @name RegisterIDRequest
 */
public class RegisterIDRequest extends BaseRequest implements IBaseRequest {
    public String centralToken = LoginManager.getInstance().getToken();
    public int pushType = 2;

}
