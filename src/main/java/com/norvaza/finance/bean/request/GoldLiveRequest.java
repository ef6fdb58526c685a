/*
 * Adds nothing beyond TokenRequest, so constructing it adds no parameters.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GoldLiveRequest extends TokenRequest {
    public GoldLiveRequest() {
    }
}
