/*
 * Pairs an int stock id with a string holder id on BaseRequest rather than TokenRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class OrgHldDetailRequest extends BaseRequest {
    public int stockId;
    public String holderId;

    public OrgHldDetailRequest(int stockId, String holderId) {
        this.stockId = stockId;
        this.holderId = holderId;
    }

}
