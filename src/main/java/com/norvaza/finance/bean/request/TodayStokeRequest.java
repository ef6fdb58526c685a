/*
 * Query by teacher id, optionally with a periodical id. The two-argument constructor takes
 * periodicalid first, so its two Long arguments are easy to swap.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class TodayStokeRequest extends BaseRequest {

    /***
     * txdk        5
     * 选股王      6
     * wzkst       7
     */
    public Long teacherId;
    public Long periodicalid;

    public TodayStokeRequest(Long teacherId) {
        this.teacherId = teacherId;
    }

    public TodayStokeRequest(Long periodicalid, Long teacherId) {
        this.periodicalid = periodicalid;
        this.teacherId = teacherId;
    }
}
