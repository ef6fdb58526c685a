/*
 * Holds one viewpoint article as read-only strings. Even its id and creation time stay text, so
 * callers compare or format them as strings rather than as numbers or dates.
 */
package com.norvaza.finance.bean.response;

/**
 * An adviser's viewpoint article in the home and adviser lists.
 */
public class ViewPointInfo {
    /**
     * article_id is a String, unlike the numeric ids of other replies.
     */
    private String article_id;
    private String title;
    private String shortContent;
    private String createrName;
    private String teacher_photo;
    private String type_ioc;
    private String create_time;

    public String getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }

    public String getShortContent() {
        return shortContent;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getTeacher_photo() {
        return teacher_photo;
    }

    public String getType_ioc() {
        return type_ioc;
    }

    public String getCreate_time() {
        return create_time;
    }
}
