package com.norvaza.finance.bean.response;

/**
 * The author shown on a self-media intro page. attention is 1 when the user follows the author.
 */
public class SeleMediaTeacherInfo {
    private String username;
    private String userphoto;
    private String short_description;
    private String description;
    private int articlecount;
    public int attention;

    public String getUsername() {
        return username;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getDescription() {
        return description;
    }

    public int getArticlecount() {
        return articlecount;
    }

}
