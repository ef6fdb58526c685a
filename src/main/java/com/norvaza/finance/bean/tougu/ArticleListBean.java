/*
 * Wraps one page of articles. getList gives the page's rows, and isHasNextPage tells the caller
 * whether to ask for another page. The nested ArticleBean serves both as a data row and, through
 * its viewType constructor, as a placeholder row that carries only its view type.
 */
package com.norvaza.finance.bean.tougu;

import java.util.List;

/**
 * A page of adviser articles and whether another page follows.
 */
public class ArticleListBean {
    private List<ArticleBean> list;
    /**
     * As a primitive boolean it is false until set, so a missing value reads as no next page.
     */
    private boolean hasNextPage;

    /**
     * Returns the list itself, so appending the loading row to it also changes this page's list.
     */
    public List<ArticleBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * An article. viewType is set on the client: 1 marks the loading row the list appends.
     */
    public static class ArticleBean {
        private String id;
        private String teacherId;
        private String articleTitle;
        private String articleAbstract;
        private String createTime;
        private String userName;
        private String avatarPath;
        private int feeStatus;
        /**
         * Stays 0 for rows built with the no-argument constructor, so only rows built with
         * ArticleBean(int) carry a nonzero type.
         */
        private int viewType;

        public ArticleBean() {
        }

        /**
         * Sets only viewType. For example, new ArticleBean(1) returns null from every text getter
         * and 0 from getFeeStatus.
         */
        public ArticleBean(int viewType) {
            this.viewType = viewType;
        }

        public String getId() {
            return id;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleAbstract() {
            return articleAbstract;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatarPath() {
            return avatarPath;
        }

        public int getFeeStatus() {
            return feeStatus;
        }

        public int getViewType() {
            return viewType;
        }
    }
}
