/*
 * Base request carrying a single log id string, set by the only constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class UpdatePushCountRequest extends BaseRequest {

    public String logId;

    public UpdatePushCountRequest(String logId) {
        this.logId = logId;
    }

}
