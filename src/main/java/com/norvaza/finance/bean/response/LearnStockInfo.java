/*
 * Holds one item's text, image paths, timestamps and counters as a mutable bean implementing
 * ChartRenderer. Every String getter turns a null field into an empty string, so callers can test
 * length or concatenate without a null check. The int getters return the stored value, or 0 if it
 * was never set. Setters store their argument unchanged, null included, and the matching String
 * getter then hides that null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class LearnStockInfo implements ChartRenderer {
    /**
     * String fields start as null; the getters below, not the fields, supply the empty-string
     * default.
     */
    private String article_id;
    private int commentcount;
    private String content;
    private String contentStr;
    /**
     * create_time is kept as the String it was given, and no parsing or format check happens here.
     */
    private String create_time;
    private int id;
    private String keywords;
    private String link_path;
    private int ltype;
    private String title;
    private String title_img;
    private String title_img_path;
    private int type;
    private int viewcount;
    private int zancount;

    /**
     * Returns an empty string rather than null, so on a fresh object getArticle_id().isEmpty() is
     * true.
     */
    public String getArticle_id() {
        return this.article_id == null ? "" : this.article_id;
    }

    public int getCommentcount() {
        return this.commentcount;
    }

    public String getContent() {
        return this.content == null ? "" : this.content;
    }

    public String getContentStr() {
        return this.contentStr == null ? "" : this.contentStr;
    }

    public String getCreate_time() {
        return this.create_time == null ? "" : this.create_time;
    }

    public int getId() {
        return this.id;
    }

    public String getKeywords() {
        return this.keywords == null ? "" : this.keywords;
    }

    public String getLink_path() {
        return this.link_path == null ? "" : this.link_path;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public String getTitle_img() {
        return this.title_img == null ? "" : this.title_img;
    }

    public String getTitle_img_path() {
        return this.title_img_path == null ? "" : this.title_img_path;
    }

    public int getType() {
        return this.type;
    }

    public int getViewcount() {
        return this.viewcount;
    }

    public int getZancount() {
        return this.zancount;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    /**
     * setContentType is the only method that writes type, and there is no setType; getType reads
     * the same field, so the write and the read go under different names.
     */
    public void setContentType(int type) {
        this.type = type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLink_path(String link_path) {
        this.link_path = link_path;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public void setTitle_img_path(String title_img_path) {
        this.title_img_path = title_img_path;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public void setZancount(int zancount) {
        this.zancount = zancount;
    }
}
