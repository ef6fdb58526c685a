/*
 * Models one chat or comment entry for use as a ChartRenderer, with its text, author details,
 * timestamps, status flags and nested replies. Replies are themselves ChatInfo objects, held both
 * as a list and as a single replyInteraction, so entries can nest to any depth. Several getters
 * turn a null String into an empty one, and a null reply list into a new empty list. The remaining
 * getters return raw values.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class ChatInfo implements ChartRenderer {

    /**
     * Public and mutable. It starts at 1f, so an instance whose value is never changed uses the
     * full width.
     */
    public float precent = 1f; // 视频封面宽度占整屏宽度的比例（图片宽度占item宽度的比例）
    /**
     * Separate from content; getContentStr may return null, whereas getContent never does.
     */
    private String contentStr;
    private String content;
    private String photoImg;
    private String certificate_num;
    private String nickName;
    private List<ChatInfo> replyList;
    private String photoImg_path;
    private String chatid;
    private String userName;
    private String ctime;
    private String ctimeString;
    private int parentid;
    private int status;
    private String type_ioc;
    private int periodicalid;//    id-   期数
    /**
     * user_id and userid are distinct fields with their own accessors; setting one does not update
     * the other.
     */
    private int user_id;
    private int userid;
    private int id;
    private int user_type;
    private int is_show;
    /**
     * Defaults to 0 when unset, the value the field's own note gives for an ordinary user.
     */
    private int userRole;//用户角色0.用户：1、管理员
    /**
     * Nests another ChatInfo alongside replyList; the two are set independently of each other.
     */
    private ChatInfo replyInteraction;

    public ChatInfo() {

    }

    /**
     * Sets only content and photoImg_path. Every other field keeps its default of null or 0, and
     * precent stays 1f.
     */
    public ChatInfo(String content, String photoImg_path) {
        this.content = content;
        this.photoImg_path = photoImg_path;
    }

    public String getCertificate_num() {
        return certificate_num;
    }

    public String getChatid() {
        return chatid;
    }

    public String getContent() {
        // Null reads back as an empty string. The same rule applies to getCtimeString,
        // getNickName, getPhotoImg, getPhotoImg_path and getUserName.
        return content == null ? "" : content;
    }

    public String getContentStr() {
        return contentStr;
    }

    public String getCtime() {
        return ctime;
    }

    public String getCtimeString() {
        return ctimeString == null ? "" : ctimeString;
    }

    public int getId() {
        return id;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public int getParentid() {
        return parentid;
    }

    public int getPeriodicalid() {
        return periodicalid;
    }

    public String getPhotoImg() {
        return photoImg == null ? "" : photoImg;
    }

    public String getPhotoImg_path() {
        return photoImg_path == null ? "" : photoImg_path;
    }

    public ChatInfo getReplyInteraction() {
        return replyInteraction;
    }

    public List<ChatInfo> getReplyList() {
        // When no list was set, this returns a fresh empty ArrayList that is not stored, so items
        // added to it are lost. Use setReplyList to keep a list.
        return replyList == null ? new ArrayList<>() : replyList;
    }

    public int getStatus() {
        return status;
    }

    public String getType_ioc() {
        return type_ioc;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getUserid() {
        return userid;
    }


    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }

    public void setChatid(String chatid) {
        this.chatid = chatid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setCtimeString(String ctimeString) {
        this.ctimeString = ctimeString;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setPeriodicalid(int periodicalid) {
        this.periodicalid = periodicalid;
    }

    public void setPhotoImg(String photoImg) {
        this.photoImg = photoImg;
    }

    public void setPhotoImg_path(String photoImg_path) {
        this.photoImg_path = photoImg_path;
    }

    public void setReplyInteraction(ChatInfo replyInteraction) {
        this.replyInteraction = replyInteraction;
    }

    public void setReplyList(List<ChatInfo> replyList) {
        this.replyList = replyList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType_ioc(String type_ioc) {
        this.type_ioc = type_ioc;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
