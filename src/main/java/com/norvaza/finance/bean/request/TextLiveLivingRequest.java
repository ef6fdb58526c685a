/*
 * Token-bearing request for one teacher by id, which TeacherLiveVideoListRequest builds on.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class TextLiveLivingRequest extends TokenRequest {
    public Long teacherId;

    public TextLiveLivingRequest(Long teacherId) {
        this.teacherId = teacherId;
    }
}
