/*
 * Holds one banner record plus paging and ordering values, with every field public and a getter
 * and setter for each, so code can read or write a field directly or through its accessor with the
 * same effect. It implements Serializable instead of ChartRenderer, unlike its neighbors in this
 * package, so instances can go through Java object serialization, which needs every field type to
 * be serializable; here all are String or int. toString lists every field.
 */
package com.norvaza.finance.bean.response;

import java.io.Serializable;

public class MemberbannersInfo implements Serializable{

    /**
     * order, sort, offset and limit are strings, so a numeric paging value such as an offset of 20
     * is held as "20" and must be parsed by the caller.
     */
    public String order;
    public String sort;
    public String offset;
    public String limit;
    public int bid;
    public String img_url;
    public String img_url_app;
    public String title;
    public String link;
    public String share_link;
    public String descriptions;
    public String pType;
    public String add_time;
    public String edit_time;
    public int bannerType;
    /**
     * bannerType, topNum and dr are ints that read 0 until set, so a banner built without calling
     * their setters reports 0 for each.
     */
    public int topNum;
    public int dr;

    public String getAdd_time() {
        return add_time;
    }

    public int getBannerType() {
        return bannerType;
    }

    public int getBid() {
        return bid;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public int getDr() {
        return dr;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_url_app() {
        return img_url_app;
    }

    public String getLimit() {
        return limit;
    }

    public String getLink() {
        return link;
    }

    public String getOffset() {
        return offset;
    }

    public String getOrder() {
        return order;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getTopNum() {
        return topNum;
    }

    public String getpType() {
        return pType;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setImg_url_app(String img_url_app) {
        this.img_url_app = img_url_app;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopNum(int topNum) {
        this.topNum = topNum;
    }

    public void setpType(String pType) {
        this.pType = pType;
    }

    @Override
    public String toString() {
        // Quotes each string field and leaves ints bare; a null string prints inside the quotes,
        // so an unset title shows as title='null', the same as a title holding those four letters,
        // while an unset bid shows as bid=0.
        return "MemberbannersInfo{" +
                "order='" + order + '\'' +
                ", sort='" + sort + '\'' +
                ", offset='" + offset + '\'' +
                ", limit='" + limit + '\'' +
                ", bid=" + bid +
                ", img_url='" + img_url + '\'' +
                ", img_url_app='" + img_url_app + '\'' +
                ", title='" + title + '\'' +
                ", link='" + link + '\'' +
                ", share_link='" + share_link + '\'' +
                ", descriptions='" + descriptions + '\'' +
                ", pType='" + pType + '\'' +
                ", add_time='" + add_time + '\'' +
                ", edit_time='" + edit_time + '\'' +
                ", bannerType=" + bannerType +
                ", topNum=" + topNum +
                ", dr=" + dr +
                '}';
    }
}
