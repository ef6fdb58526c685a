/*
 * Wraps one message type string into a token-bearing request, stored unchecked.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class LounchResAdsRequest extends TokenRequest{
    public String msgType;
    public LounchResAdsRequest(String msgType){
        this.msgType = msgType;
    }

}
