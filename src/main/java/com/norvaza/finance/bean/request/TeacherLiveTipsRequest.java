/*
 * Paged tips query for one teacher, using an int sinceId cursor and a limit, all set in the
 * constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class TeacherLiveTipsRequest extends TokenRequest {

    public Long teacherId;
    public int sinceId;
    public int limit;

    public TeacherLiveTipsRequest(Long teacherId, int sinceId, int limit) {
        this.teacherId = teacherId;
        this.sinceId = sinceId;
        this.limit = limit;
    }
}
