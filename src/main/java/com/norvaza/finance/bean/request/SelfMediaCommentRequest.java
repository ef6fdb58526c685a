/*
 * Comment submission payload that ties content to an article and a post and includes a parent_id.
 * It carries its own token field instead of extending the token base class.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class SelfMediaCommentRequest extends BaseRequest {
    public Long article_id;
    public Long post_id;
    public int parent_id;
    public String content;
    public String token;

    public SelfMediaCommentRequest(Long article_id, Long post_id, int parent_id, String content, String token) {
        this.article_id = article_id;
        this.post_id = post_id;
        this.parent_id = parent_id;
        this.content = content;
        this.token = token;
    }

}
