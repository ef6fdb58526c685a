/*
 * Holds one article's ids, author, counters, category and timing. All twenty fields are plain
 * properties with matching getters and setters that store and return values unchanged, so no
 * counter is computed or bounded here.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 自媒体 文章item
 */

public class SelfMediaInfo implements ChartRenderer {

    /**
     * 文章Id
     */
    private long article_id;
    /**
     * This is a boxed Long, unlike the primitive article_id, so it can be null. Assigning
     * getPosts_id() to a long unboxes it and throws NullPointerException when the value is null.
     */
    private Long posts_id;
    /**
     * Both create_time and publishTime are longs, while the author id beside them is a string;
     * nothing here converts or compares the two times.
     */
    private long create_time;
    private String create_id;
    private String short_content;
    private String title;
    private String username;
    /**
     * An int, not a boolean, so it is stored and returned exactly as received with no restriction
     * to particular values.
     */
    private int is_draft;
    private int viewnumber;
    private String image;
    private String userphoto;
    /**
     * These counters are ints set directly; nothing here increments, clamps or relates them to
     * each other, so a negative value passes through unchanged.
     */
    private int zan_count;
    private int cai_count;
    private int comment_count;
    private String idColumnName;
    private int attention;//1:关注，0：未关注
    private int classify;//1:是赢在盘前 2：收评，3：闻道，4：名家，5:老张有话，6：干货
    private String yueniuhaoDetailUrl;
    private long publishTime;
    /**
     * Read and written like is_draft: a plain int with no check on its value.
     */
    private int isTime;

    /**
     * The primitive id defaults to 0 when never set, which cannot be told apart from a real id of
     * 0.
     */
    public long getArticle_id() {
        return article_id;
    }

    public int getAttention() {
        return attention;
    }

    public int getCai_count() {
        return cai_count;
    }

    public int getClassify() {
        return classify;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCreate_id() {
        return create_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getIdColumnName() {
        return idColumnName;
    }

    public String getImage() {
        return image;
    }

    public int getIsTime() {
        return isTime;
    }

    public int getIs_draft() {
        return is_draft;
    }

    public Long getPosts_id() {
        return posts_id;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getShort_content() {
        return short_content;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public int getViewnumber() {
        return viewnumber;
    }

    public String getYueniuhaoDetailUrl() {
        return yueniuhaoDetailUrl;
    }

    public int getZan_count() {
        return zan_count;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setCai_count(int cai_count) {
        this.cai_count = cai_count;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsTime(int isTime) {
        this.isTime = isTime;
    }

    public void setIs_draft(int is_draft) {
        this.is_draft = is_draft;
    }

    public void setPosts_id(Long posts_id) {
        this.posts_id = posts_id;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setShort_content(String short_content) {
        this.short_content = short_content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    public void setViewnumber(int viewnumber) {
        this.viewnumber = viewnumber;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into
     * yueniuhaoDetailUrl.
     */
    public void setYueniuhaoDetailUrl(String yueniuhaoDetailUI) {
        this.yueniuhaoDetailUrl = yueniuhaoDetailUI;
    }

    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }
}
