/*
 * Carries separate limits for videos and articles in one token-bearing request, both required by
 * the only constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class InformationVideoArticleRequest extends TokenRequest {
    public int videoLimit;
    public int articleLimit;

    public InformationVideoArticleRequest(int videoLimit, int articleLimit) {
        this.videoLimit = videoLimit;
        this.articleLimit = articleLimit;
    }
}
