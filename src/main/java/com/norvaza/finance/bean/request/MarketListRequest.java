/*
 * Extends BaseRequest with market type, OS and teacher id; the constructor never sets broadCastId,
 * so it stays null unless assigned directly.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class MarketListRequest extends BaseRequest {
    public String broadCastId;
    public String marketType;
    public String os;
    public String teacherId;

    public MarketListRequest(String marketType, String os,String teacherId) {
        this.marketType = marketType;
        this.os = os;
        this.teacherId=teacherId;
    }
}
