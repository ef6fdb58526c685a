/*
 * Carries a comment query for one article with cursor paging by limit, direction and since id;
 * every field is a nullable reference.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class LoadViewPointCommentRequest extends TokenRequest {
    public String articleId;
    public Integer limit;
    public String direct;
    public String sinceId;

    public LoadViewPointCommentRequest(String articleId, Integer limit, String direct, String sinceId) {
        this.articleId = articleId;
        this.limit = limit;
        this.direct = direct;
        this.sinceId = sinceId;
    }
}
