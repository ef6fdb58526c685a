/*
 * Token-bearing request that sends group ids packed into a single string.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SortGroupNameRequest extends TokenRequest {

    public String groupIdStr;

    public SortGroupNameRequest(String groupIdStr) {
        this.groupIdStr = groupIdStr;
    }
}
