/*
 * Wraps a single string of indicator markings into a token-bearing request, so several markings
 * travel as one value.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class IndexIndicatorCountRequest extends TokenRequest {
    public String indicatorsMarkings;

    public IndexIndicatorCountRequest(String indicatorsMarkings) {
        this.indicatorsMarkings = indicatorsMarkings;
    }


}
