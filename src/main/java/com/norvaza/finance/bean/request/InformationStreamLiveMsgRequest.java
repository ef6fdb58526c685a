/*
 * Builds a paged live-message query on BaseRequest rather than TokenRequest, with a limit, a
 * direction and an optional since id.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class InformationStreamLiveMsgRequest extends BaseRequest {
    public int limit;
    public String sinceId;
    public String direct;

    /**
     * Leaves sinceId null, for queries that start without a since id.
     */
    public InformationStreamLiveMsgRequest(int limit, String direct) {
        this.limit = limit;
        this.direct = direct;
    }

    public InformationStreamLiveMsgRequest(int limit, String sinceId, String direct) {
        this.limit = limit;
        this.sinceId = sinceId;
        this.direct = direct;
    }
}
