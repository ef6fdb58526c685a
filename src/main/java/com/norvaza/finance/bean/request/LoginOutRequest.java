/*
 * Adds no fields or constructors to TokenRequest, so instances carry only inherited state.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class LoginOutRequest extends TokenRequest{}
