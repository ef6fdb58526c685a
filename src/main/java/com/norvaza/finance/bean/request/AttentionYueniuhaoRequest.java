package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * Request carrying a teacher id as a string.
 */
public class AttentionYueniuhaoRequest extends TokenRequest {

    public String ynhTeacherId;

    public AttentionYueniuhaoRequest(String ynhTeacherId) {
        this.ynhTeacherId = ynhTeacherId;
    }
}
