/*
 * Request for a live stream's status, identified by a product id and a live id, both plain ints.
 */
package com.norvaza.finance.classroom.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 功能:请求直播状态数据
 */

public class ClassStatusRequest extends TokenRequest {
    public int productId;
    public int liveId;

    public ClassStatusRequest(int productId, int liveId) {
        this.productId = productId;
        this.liveId = liveId;
    }
}
