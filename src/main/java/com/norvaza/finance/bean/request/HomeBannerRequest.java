/*
 * Names the display location whose banners are requested, on top of TokenRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class HomeBannerRequest extends TokenRequest{

    /**
     * 显示地方
     */
    public String place;

    public HomeBannerRequest(String place) {
        this.place = place;
    }
}
