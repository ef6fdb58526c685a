package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

/**
 * Request carrying a boxed ad id, which may be null.
 */
public class AppStartAdverRequest extends BaseRequest {
    public Integer adsid;

    public AppStartAdverRequest(Integer adsid) {
        this.adsid = adsid;
    }
}
