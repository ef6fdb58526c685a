/*
 * Carries the parameters for an article-list request, plus the public fields inherited from
 * TokenRequest. When passed through CommonParams.toMap, unset String fields are dropped, while
 * unset int fields such as limit and isYxnc are sent as "0".
 */
package com.norvaza.finance.information.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 文章请求请求数据
 */
public class InformationArticleRequest extends TokenRequest {

    public String articleType;  //文章类型
    public int limit;
    public int isYxnc;

    public String publishTime;


    public InformationArticleRequest() {

    }

    public InformationArticleRequest(String articletype, int limit, String publishTime) {
        this.articleType = articletype;
        this.limit = limit;
        this.publishTime = publishTime;
    }
    public InformationArticleRequest(int limit) {
        this.limit = limit;
    }
    public InformationArticleRequest(int limit,int isYxnc) {
        this.limit = limit;
        this.isYxnc = isYxnc;
    }
}
