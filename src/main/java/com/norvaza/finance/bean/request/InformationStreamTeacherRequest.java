/*
 * Holds a teacher-stream query whose four constructors each fill a different subset of limit,
 * direction, since id and teacher ids, leaving the rest unset.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class InformationStreamTeacherRequest extends TokenRequest {
    public int limit;
    public String sinceId;
    public String direct;
    public String ynhTeacherIds;

    public InformationStreamTeacherRequest(int limit) {
        this.limit = limit;
    }

    /**
     * Sets only ynhTeacherIds, so limit stays 0 and the other strings stay null.
     */
    public InformationStreamTeacherRequest(String ynhTeacherIds) {
        this.ynhTeacherIds = ynhTeacherIds;
    }

    public InformationStreamTeacherRequest(int limit, String direct) {
        this.limit = limit;
        this.direct = direct;
    }

    /**
     * Takes direct before sinceId, the reverse of the live-message request's three-argument order.
     */
    public InformationStreamTeacherRequest(int limit, String direct, String sinceId) {
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
    }
}
