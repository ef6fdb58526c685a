/*
 * Paged topic list request that combines a limit, a string since-id cursor and a direction string,
 * all set by one constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class TopicListRequest extends TokenRequest {

    /**
     * limit : 3
     * sinceId : 567
     * direct : diff
     */

    public Integer limit;
    public String sinceId;
    public String direct;


    public TopicListRequest(Integer limit, String sinceId, String direct) {
        this.limit = limit;
        this.sinceId = sinceId;
        this.direct = direct;
    }
}
