/*
 * Identifies one viewpoint by articleId, a string, so that its details can be fetched.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetViewPointDetalisRequest extends TokenRequest {

    //观点id
    public String articleId;

    public GetViewPointDetalisRequest(String articleId) {
        this.articleId = articleId;
    }

}
