/*
 * Paged live video query. Apart from the Integer limit, the cursor, direction, charge status and
 * product ids are all sent as strings.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class VideoLiveRequest extends TokenRequest {

    /**
     * limit : 10
     * sinceId : 3
     * direct : desc
     * chargeStatus : 1
     * productId : 3
     * productColumnId : 2
     */

    public Integer limit;
    public String sinceId;
    public String direct;
    public String chargeStatus;
    public String productId;
    public String productColumnId;

    /**
     * Five of the six parameters are Strings, in the order sinceId, direct, chargeStatus,
     * productId, productColumnId, so a swap compiles unnoticed.
     */
    public VideoLiveRequest(Integer limit, String sinceId, String direct, String chargeStatus, String productId, String productColumnId) {
        this.limit = limit;
        this.sinceId = sinceId;
        this.direct = direct;
        this.chargeStatus = chargeStatus;
        this.productId = productId;
        this.productColumnId = productColumnId;
    }
}
