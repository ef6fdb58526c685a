/*
 * Read-only holder for one article row of the information replies; it has only getters, so its
 * fields are filled by whatever builds it from the reply.
 */
package com.norvaza.finance.information.bean.response;

/**
 * A news article row: id, title, cover, type and publish time.
 */
public class InformationArticleBean {
    /**
     * Any field the reply leaves out stays null.
     */
    private String articleId;
    private String articleTitle;
    private String articleCover;
    private String articleTypeName;
    private String articleTypeCover;
    private String publishTime;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleCover() {
        return articleCover;
    }

    public String getArticleTypeName() {
        return articleTypeName;
    }

    public String getArticleTypeCover() {
        return articleTypeCover;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
