/*
 * Paging request for an analysis list. The three constructors decide whether a millisecond
 * timestamp, a day string, or neither goes with size and limit.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class RiseLimitAnalyzeRequest extends BaseRequest {

    /**
     * size : 50
     * limit : 0
     * time : 1587976014721
     */

    public int size;
    public int limit;
    public long time;
    public String today;


    public RiseLimitAnalyzeRequest(int size, int limit, long time) {
        this.size = size;
        this.limit = limit;
        this.time = time;
    }

    public RiseLimitAnalyzeRequest(int size, int limit, String today) {
        this.size = size;
        this.limit = limit;
        this.today = today;
    }

    /**
     * Leaves time at 0 and today null, so neither time filter is set.
     */
    public RiseLimitAnalyzeRequest(int size, int limit) {
        this.size = size;
        this.limit = limit;
    }
}
