/*
 * Holds the article id and the comment text for posting a comment on top of TokenRequest; the only
 * constructor sets both as public fields.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class CommentViewPointRequest extends TokenRequest{
    /**
     * 文章id
     */
    public String article_id;
    /**
     * 评论内容
     */
    public String content;

    public CommentViewPointRequest(String article_id, String content) {
        this.article_id = article_id;
        this.content = content;
    }
}
