/*
 * Carries a limit held as text and an integer banner flag on a token-bearing request, both
 * supplied by the single constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class HomeZhiBoRequest extends TokenRequest {
    public String limit;
    public int isNeedBanner;

    public HomeZhiBoRequest(String limit,int isNeedBanner){
        this.limit = limit;
        this.isNeedBanner = isNeedBanner;
    }

}
