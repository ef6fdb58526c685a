/*
 * Wraps a boxed Long reference id, which may be null, into a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class InnerIntroduceRequest extends TokenRequest{
    public Long reference_id;
    public InnerIntroduceRequest(Long reference_id){
        this.reference_id=reference_id;
    }
}
