package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/*
 * 关注接口
 */

public class AttentionTeacherRequest extends TokenRequest{
    /**
     * The teacher id is a long here, unlike the string id in AttentionYueniuhaoRequest.
     */
    public  long teacherId;

    public AttentionTeacherRequest(long teacherId) {
        this.teacherId = teacherId;
    }
}
