/*
 * Paged video list for a teacher. teacherId goes to TextLiveLivingRequest, and this class adds a
 * limit, a video config id and a string since-id cursor.
 */
package com.norvaza.finance.bean.request;

public class TeacherLiveVideoListRequest extends TextLiveLivingRequest {

    /**
     * limit : 10
     * videoConfigId : 4
     * sinceId : 3580000000009661
     */

    public int limit;
    public String videoConfigId;
    public String sinceId;

    public TeacherLiveVideoListRequest(Long teacherId, int limit, String videoConfigId, String sinceId) {
        super(teacherId);
        this.limit = limit;
        this.videoConfigId = videoConfigId;
        this.sinceId = sinceId;
    }
}
