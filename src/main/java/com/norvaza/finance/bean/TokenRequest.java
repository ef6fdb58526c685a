/*
 * A request carrying only centralToken, read from LoginManager when the object is constructed.
 */
package com.norvaza.finance.bean;

import com.norvaza.finance.LoginManager;

/**
 * @name TokenRequest
 */
public class TokenRequest extends BaseRequest implements IBaseRequest {
    public String centralToken = LoginManager.getInstance().getToken();

}
