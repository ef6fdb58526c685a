/*
 * Token-bearing request that identifies a single article to share by its numeric id.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class ShareSelfMediaRequest extends TokenRequest {
    public Long article_id;

    public ShareSelfMediaRequest(Long article_id){
        this.article_id = article_id;
    }
}
