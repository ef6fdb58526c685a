/*
 * Carries product status, an int since id, a limit and a nullable run type; only runType can be
 * null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class MyTipsRequest extends TokenRequest {

    public int productStatus;
    public int sinceId;
    public int limit;
    public Integer runType;

    public MyTipsRequest(int productStatus, int sinceId, int limit, Integer runType) {
        this.productStatus = productStatus;
        this.sinceId = sinceId;
        this.limit = limit;
        this.runType = runType;
    }
}
