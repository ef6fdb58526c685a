/*
 * Wraps a tip id as a String, unlike the Long id in PersonalTipsRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class PersonalTipsInRequest extends TokenRequest {
    public String stocktipId ;

    public PersonalTipsInRequest(String stocktipId) {
        this.stocktipId = stocktipId;
    }
}
