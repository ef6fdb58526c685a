/*
 * Adds nothing to BaseRequest and, unlike the TokenRequest subclasses, carries no token fields.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * *用于没有参数的接口类型
 */

public class EmptyRequest extends BaseRequest {

    public EmptyRequest() {
    }
}
