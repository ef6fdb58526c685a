package com.norvaza.finance.bean.response;

/**
 * A comment on a self-media article, as the comment list and the post-comment reply return it.
 */
public class SeleMediaCommentInfo {
    private long comment_id;
    private String username;
    private String userphoto;
    private String content;
    private long create_time;
    /** 1 when the commenter is a VIP member. */
    private int is_vip;

    public long getComment_id() {
        return comment_id;
    }

    public String getUsername() {
        return username;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getIs_vip() {
        return is_vip;
    }
}
