/*
 * Request for the current live details, carrying the live id as a String rather than an int.
 */
package com.norvaza.finance.classroom.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 功能:当前直播详情
 */
public class LiveDetailRequest extends TokenRequest {
    public String liveId;

    public LiveDetailRequest(String liveId) {
        this.liveId = liveId;
    }
}
