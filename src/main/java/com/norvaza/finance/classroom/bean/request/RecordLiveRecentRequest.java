/*
 * Request for replayed live streams, with an optional config id, limit and start time. Each
 * constructor fills only the fields it names, and the rest keep Java defaults: null for the
 * Strings and 0 for limit.
 */
package com.norvaza.finance.classroom.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 功能:回放直播
 */

public class RecordLiveRecentRequest extends TokenRequest {

    public RecordLiveRecentRequest(int limit) {
        this.limit = limit;
    }

    public String configId;
    public int limit;
    public String startTime;

    /**
     * Leaves all three fields at their defaults.
     */
    public RecordLiveRecentRequest() {
    }

    public RecordLiveRecentRequest(String configId) {
        this.configId = configId;
    }

    public RecordLiveRecentRequest(int limit, String startTime) {
        this.limit = limit;
        this.startTime = startTime;
    }

    public RecordLiveRecentRequest(String configId, int limit) {
        this.configId = configId;
        this.limit = limit;
    }

    public RecordLiveRecentRequest(String configId, int limit, String startTime) {
        this.configId = configId;
        this.limit = limit;
        this.startTime = startTime;
    }
}
