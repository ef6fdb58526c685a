/*
 * Identifies the teacher whose messages are fetched; teacherid is a boxed Long and may be null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetTeacherMessageRequest extends TokenRequest{
    /**
     * 老师id
     */
    public Long teacherid;

    public GetTeacherMessageRequest(Long teacherid) {
        this.teacherid = teacherid;
    }
}
