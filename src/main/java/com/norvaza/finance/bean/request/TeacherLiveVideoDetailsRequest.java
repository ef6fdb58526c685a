/*
 * Token-bearing request that looks up one video by its string id.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class TeacherLiveVideoDetailsRequest extends TokenRequest {

    public String videoId;

    public TeacherLiveVideoDetailsRequest(String videoId) {
        this.videoId = videoId;
    }
}
