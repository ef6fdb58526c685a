package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * BaseRequest subclass that adds no fields of its own.
 */
public class AuthSDKInfoRequest extends BaseRequest {
}
