/*
 * Holds one recommended news item as a plain bean covering ids, titles, channel details, content
 * and image links, a share link, a release date and a source. It also carries the same tablePrefix
 * and sqlOrderBy strings as ProductsInfo. Getters return each field as set with no null defaults,
 * so callers must handle null for every String and for content_id.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 功能：推荐新闻
 */

public class RecommendedNewsInfo implements ChartRenderer {

    /**
     * id and channel_id are primitive ints and read 0 when unset, while content_id below is a
     * boxed Integer that stays null.
     */
    private int id;//新闻id
    private int channel_id;
    private String title;//新闻标题
    /**
     * short_title is a separate field from title; setTitle does not fill it, so a caller that
     * wants a fallback must choose title itself when getShort_title() is null.
     */
    private String short_title;//短标题
    private String channel_name;//频道名称
    private String channel_path;
    /**
     * Boxed Integer: int n = getContent_id() on an unset bean throws NullPointerException during
     * unboxing, so check for null first.
     */
    private Integer content_id;//内容id
    private String share_url;//分享链接
    private String descriptionStr;
    private String content_url;
    /**
     * content_img, type_img and title_img are three independent image strings; none is derived
     * from another.
     */
    private String content_img;
    private String tag_name;
    private String type_img;
    private String title_img;
    /**
     * release_date is a String; no date parsing or format check happens in this class.
     */
    private String release_date;
    private String origin;//来源
    /**
     * Same tablePrefix and sqlOrderBy pair as ProductsInfo, stored and returned unchanged.
     */
    private String tablePrefix;
    private String sqlOrderBy;

    public int getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getChannel_path() {
        return channel_path;
    }

    public Integer getContent_id() {
        return content_id;
    }

    public String getContent_img() {
        return content_img;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getDescriptionStr() {
        return descriptionStr;
    }

    public int getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShort_title() {
        return short_title;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_img() {
        return title_img;
    }

    public String getType_img() {
        return type_img;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannel_path(String channel_path) {
        this.channel_path = channel_path;
    }

    public void setContent_id(Integer content_id) {
        this.content_id = content_id;
    }

    public void setContent_img(String content_img) {
        this.content_img = content_img;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setDescriptionStr(String descriptionStr) {
        this.descriptionStr = descriptionStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public void setType_img(String type_img) {
        this.type_img = type_img;
    }
}
