/*
 * Pairs a reference id with comment text in a token-bearing request; both are stored exactly as
 * passed.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class InnerModelAddCommentRequest extends TokenRequest{
    public Long reference_id;
    public String content;
    public InnerModelAddCommentRequest(Long reference_id,String content){
        this.reference_id=reference_id;
        this.content=content;
    }
}
