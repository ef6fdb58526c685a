package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * Request carrying one banner type string.
 */
public class BannerRequest extends BaseRequest{
    public String bannerType;

    public BannerRequest(String bannerType){
        this.bannerType = bannerType;
    }

}
