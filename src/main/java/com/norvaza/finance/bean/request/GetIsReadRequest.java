package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetIsReadRequest extends TokenRequest{


    /**
     * 类型
     */
    public int type;
    /**
     * 揭秘和问答这个id是考试id，视频这个id是视屏id
     */
    public long articleId;

    /**
     * 来源(web、 android、ios)
     */
    public String source = "Android";


    /**
     * Argument order is articleId, then type; source always starts as "Android".
     */
    public GetIsReadRequest(
            long articleId, int type) {

        this.articleId = articleId;

        this.type = type;
    }

    /**
     * The message-center form: type first, then the message id as text (a decimal number).
     */
    public GetIsReadRequest(int type, String articleId) {
        this(Long.parseLong(articleId), type);
    }
}
