/*
 * Holds one message or article entry as a mutable bean implementing ChartRenderer, covering
 * article fields, read state, and two groups of message-center and news-flash fields. Fields are
 * private and read through plain getters that return values unchanged, so unset Strings read as
 * null and unset numbers as 0. Read state can be written under two method names, setIsRead and
 * setIsread, and both end in the same field.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class MessageInfo implements ChartRenderer {
    private String articleAbstract;
    /**
     * articleId is an int while message_id below is a long, so ids from the two groups differ in
     * range.
     */
    private int articleId;
    private String articleTitle;
    private int articleType;
    private String articleTypeCover;
    private String articleTypeName;
    private String createTime;
    private String idColumnName;
    /**
     * isRead is an int, so any value the setters receive is stored, not only 0 or 1.
     */
    private int isRead;
    private String jumpUrl;
    private String pdfUrl;
    private String publishTime;
    private int readNum;
    /**
     * idColumnName and sqlOrderBy are stored as given; nothing in this class reads or checks them.
     */
    private String sqlOrderBy;
    private String teacherName;
    private int type;
    /**
     * The message-center fields: the message's id and the item it refers to (its type and id).
     */
    private long message_id;
    /**
     * referencetype and referenceid are both Strings, so an id kept here is compared as text, not
     * as a number.
     */
    private String referencetype;
    private String referenceid;
    /**
     * The home news flash's fields: its kind (2 a self-media article, else a linked page), link
     * and title.
     */
    private int ptype;
    private String urllink;
    private String messagetitle;

    public String getArticleAbstract() {
        return this.articleAbstract;
    }

    public int getArticleId() {
        return this.articleId;
    }

    public String getArticleTitle() {
        return this.articleTitle;
    }

    public int getArticleType() {
        return this.articleType;
    }

    public String getArticleTypeCover() {
        return this.articleTypeCover;
    }

    public String getArticleTypeName() {
        return this.articleTypeName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getIdColumnName() {
        return this.idColumnName;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getPdfUrl() {
        return this.pdfUrl;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public int getReadNum() {
        return this.readNum;
    }

    public String getSqlOrderBy() {
        return this.sqlOrderBy;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public int getType() {
        return this.type;
    }

    public void setArticleAbstract(String articleAbstract) {
        this.articleAbstract = articleAbstract;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setArticleTypeCover(String articleTypeCover) {
        this.articleTypeCover = articleTypeCover;
    }

    public void setArticleTypeName(String articleTypeName) {
        this.articleTypeName = articleTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Forwards to setIsRead, so both spellings write isRead, and a later call of either overwrites
     * an earlier one.
     */
    public void setIsread(int isRead) {
        setIsRead(isRead);
    }

    /**
     * This getter and the five after it read fields that no method of this class assigns, so they
     * read 0 or null unless set by other means.
     */
    public long getMessage_id() {
        return message_id;
    }

    /**
     * Returns ptype as stored; an unset value reads as 0, which falls in the non-2 case described
     * on the field.
     */
    public int getPtype() {
        return ptype;
    }

    public String getUrllink() {
        return urllink;
    }

    public String getMessagetitle() {
        return messagetitle;
    }

    public String getReferencetype() {
        return referencetype;
    }

    public String getReferenceid() {
        return referenceid;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
