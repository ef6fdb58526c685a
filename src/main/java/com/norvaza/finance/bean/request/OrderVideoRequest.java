/*
 * Wraps a single live id string into a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class OrderVideoRequest extends TokenRequest {
    public String liveId;
    public OrderVideoRequest(String liveId){
        this.liveId = liveId;
    }
}
