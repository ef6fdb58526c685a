/*
 * Token-bearing request with one signal id string and no paging or other fields.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SignalPoolRequest extends TokenRequest {

    /**
     * 所有收到的交易信号id
     */
    public String signalId;

    public SignalPoolRequest(String signalId) {
        this.signalId = signalId;
    }
}
