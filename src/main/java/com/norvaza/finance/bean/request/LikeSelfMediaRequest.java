/*
 * Wraps a boxed Long article id, possibly null, into a token-bearing request.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class LikeSelfMediaRequest extends TokenRequest {
    public Long article_id;

    public LikeSelfMediaRequest(Long article_id) {
        this.article_id = article_id;
    }
}
