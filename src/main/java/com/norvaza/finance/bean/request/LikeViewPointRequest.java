/*
 * Wraps an article id into a token-bearing request, held here as a String rather than a Long.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class LikeViewPointRequest extends TokenRequest {
    public String article_id;

    public LikeViewPointRequest(String article_id) {
        this.article_id = article_id;
    }

}
