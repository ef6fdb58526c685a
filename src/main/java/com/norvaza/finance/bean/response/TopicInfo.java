package com.norvaza.finance.bean.response;

/**
 * A discussion topic: title, how many advisers discussed it and the page it opens.
 */
public class TopicInfo {
    private String topic_title;
    private int commentCount;
    private String topic_url;

    public String getTopic_title() {
        return topic_title;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getTopic_url() {
        return topic_url;
    }
}
