/*
 * Mutable group-management payload with no constructor. Callers set whichever group fields an
 * operation needs, and optionalSource defaults to "0".
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class StockGroupRequest extends TokenRequest {

    public String optionalSource = "0";

    public String addGroupStr;
    public String delGroupIdStr;
    public String groupIdStr;
    public String groupId;
    public String stockCode;

    public String defaultGroup;
    public String groupName;
}
