/*
 * Request carrying one place string on top of TokenRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ActivityRequest extends TokenRequest {
    public String place;

    public ActivityRequest(String place) {
        this.place = place;
    }
}
