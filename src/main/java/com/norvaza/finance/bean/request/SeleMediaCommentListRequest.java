/*
 * Comment-list query for one article, with paging values size and limit plus a comment type, all
 * fixed by the single constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class SeleMediaCommentListRequest extends BaseRequest {
    public Long article_id;
    public int size;
    public int limit;
    public int comment_type;

    public SeleMediaCommentListRequest(Long article_id, int size, int limit, int comment_type) {
        this.article_id = article_id;
        this.size = size;
        this.limit = limit;
        this.comment_type = comment_type;
    }

}
