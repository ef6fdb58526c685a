/*
 * Holds one inner-reference detail: content and a filtered copy of it, image paths, a link,
 * publish time, publisher and several int ids. The getters for the text fields and the image list
 * turn null into an empty value; getAppLink is the one exception and returns the field as stored.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * 内参详情
 */

public class InnerDetailInfo implements ChartRenderer {
    private String content;
    private String contentFilter;
    private List<String> imgPathList;
    private String appLink;
    private String pubtime;
    private String puiblisher;
    private int puiblisherid;
    private int id;
    private int pid;
    private int referenceid;
    private int is_del;


    public List<String> getImgPathList() {
        // For a null field this builds a new empty ArrayList on each call and does not store it,
        // so items added to the result are lost; assign a list through setImgPathList to keep
        // additions.
        return imgPathList == null ? new ArrayList<String>() : imgPathList;
    }

    /**
     * Can return null, unlike the other String getters in this class.
     */
    public String getAppLink() {
        return appLink;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getContentFilter() {
        return contentFilter == null ? "" : contentFilter;
    }

    public int getId() {
        return id;
    }

    public int getIs_del() {
        return is_del;
    }

    public int getPid() {
        return pid;
    }

    /**
     * pubtime stays the String it was set to; no date parsing happens here.
     */
    public String getPubtime() {
        return pubtime == null ? "" : pubtime;
    }

    public String getPuiblisher() {
        return puiblisher == null ? "" : puiblisher;
    }

    public int getPuiblisherid() {
        return puiblisherid;
    }

    public int getReferenceid() {
        return referenceid;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentFilter(String contentFilter) {
        this.contentFilter = contentFilter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgPathList(List<String> imgPathList) {
        this.imgPathList = imgPathList;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public void setPuiblisher(String puiblisher) {
        this.puiblisher = puiblisher;
    }

    public void setPuiblisherid(int puiblisherid) {
        this.puiblisherid = puiblisherid;
    }

    public void setReferenceid(int referenceid) {
        this.referenceid = referenceid;
    }


}
