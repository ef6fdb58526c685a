/*
 * Push setting update keyed by an open id, with isPush as a boxed flag whose sample value is 0.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 修改推送配置
 *
 */

public class UpdateWxPushRequest extends TokenRequest {

    /**
     * openId : dfiewfjhewipfuehugifueg
     * isPush : 0
     */

    public String openId;
    public Integer isPush;


    public UpdateWxPushRequest(String openId, Integer isPush) {
        this.openId = openId;
        this.isPush = isPush;
    }
}
