/*
 * Holds one text live post with its teacher, room and share data, and implements ChartRenderer.
 * Most String getters and getImgPathList replace a null field with "" or an empty list.
 * getAppLink, getCertificate_num, getNoImgContent, getQuotecontent, getType_ioc and
 * getParticipate_count return the raw field and may yield null. isFold is the only field with an
 * initializer, so isFold() returns true on a new object until setFold(false) is called.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class TextLiveInfo implements ChartRenderer {

    /**
     * Boxed Long, so it is null when unset, and unboxing it to long throws NullPointerException.
     */
    private Long participate_count;
    /**
     * pubtime, pubtimeAllString and pubtimeString are three separate strings set by the caller;
     * this class does not derive one from another.
     */
    private String pubtimeAllString;
    private String pubtimeString;
    private String appLink;
    private int id;
    private int roomid;
    /**
     * teacherPhoto_path and teacherPhoto are independent fields. Both getters fall back to "", and
     * neither value is computed from the other.
     */
    private String teacherPhoto_path;
    private String teacherPhoto;
    private String teacherName;
    private String pubtime;
    private String noImgContent;
    private String type_ioc;
    private List<String> imgPathList;
    private String shortContent;
    private String certificate_num;
    private String quotecontent;
    private int teacherid;
    //判断是否为折叠内容
    private boolean isFold = true;

    private int periodicalid;
    private String shareLiveRoomUrl;
    private String idColumnName;

    /**
     * A null field yields, on each call, a new empty ArrayList that is not saved back, so items
     * added to the returned list are lost; use setImgPathList to store a list.
     */
    public List<String> getImgPathList() {
        return imgPathList==null?new ArrayList<String>():imgPathList;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getCertificate_num() {
        return certificate_num;
    }

    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdColumnName() {
        return idColumnName==null?"":idColumnName;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public String getNoImgContent() {
        return noImgContent;
    }

    public void setNoImgContent(String noImgContent) {
        this.noImgContent = noImgContent;
    }

    public Long getParticipate_count() {
        return participate_count;
    }

    public void setParticipate_count(Long participate_count) {
        this.participate_count = participate_count;
    }

    /**
     * Plain String values whose getters return "" when they are null; nothing in this class builds
     * or checks them.
     */
    private String sqlOrderBy;
    private String tablePrefix;

    public int getPeriodicalid() {
        return periodicalid;
    }

    public void setPeriodicalid(int periodicalid) {
        this.periodicalid = periodicalid;
    }

    public String getPubtime() {
        return pubtime==null?"":pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public String getPubtimeAllString() {
        return pubtimeAllString==null?"":pubtimeAllString;
    }

    public void setPubtimeAllString(String pubtimeAllString) {
        this.pubtimeAllString = pubtimeAllString;
    }

    public String getPubtimeString() {
        return pubtimeString==null?"":pubtimeString;
    }

    public void setPubtimeString(String pubtimeString) {
        this.pubtimeString = pubtimeString;
    }

    public String getQuotecontent() {
        return quotecontent;
    }

    public void setQuotecontent(String quotecontent) {
        this.quotecontent = quotecontent;
    }

    public String getRoomTitle() {
        return roomTitle==null?"":roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public String getShareLiveRoomUrl() {
        return shareLiveRoomUrl==null?"":shareLiveRoomUrl;
    }

    public void setShareLiveRoomUrl(String shareLiveRoomUrl) {
        this.shareLiveRoomUrl = shareLiveRoomUrl;
    }

    public String getShortContent() {
        return shortContent==null?"":shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy==null?"":sqlOrderBy;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public String getTablePrefix() {
        return tablePrefix==null?"":tablePrefix;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public void setImgPathList(List<String> imgPathList) {
        this.imgPathList = imgPathList;
    }

    public String getTeacherPhoto_path() {
        return teacherPhoto_path==null?"":teacherPhoto_path;
    }

    public void setTeacherPhoto_path(String teacherPhoto_path) {
        this.teacherPhoto_path = teacherPhoto_path;
    }

    public String getTeacherPhoto() {
        return teacherPhoto==null?"":teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public String getTeacherName() {
        return teacherName==null?"":teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getType_ioc() {
        return type_ioc;
    }

    public void setType_ioc(String type_ioc) {
        this.type_ioc = type_ioc;
    }

    public int getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(int teacherid) {
        this.teacherid = teacherid;
    }

    public boolean isFold() {
        return isFold;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    /**
     * Declared last but read by getRoomTitle earlier, which Java allows for fields anywhere in the
     * class body. Its getter returns "" when the field is null.
     */
    private String roomTitle;
}
