/*
 * Request carrying a boxed msgType, so a null value can be passed to leave it unset.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/*
 * 设置已读
 */

public class AllReadRequest extends TokenRequest {
    public Integer msgType;

    public AllReadRequest(Integer msgType) {
        this.msgType = msgType;
    }
}
