/*
 * Recommendation query holding size and limit. The constructor takes limit first, then size, which
 * is the reverse of field order.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SelfMediaTeacherRecommendRequest extends TokenRequest {

    /**
     * size : 6
     * limit : 4
     */

    public int size;
    public int limit;


    public SelfMediaTeacherRecommendRequest(int limit, int size) {
        this.size = size;
        this.limit = limit;
    }
}
