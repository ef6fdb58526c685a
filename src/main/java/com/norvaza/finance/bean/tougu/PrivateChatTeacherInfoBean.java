/*
 * Holds one chat group's details and its teacher's details as a mutable, Serializable bean. Each
 * field is read and written only through its own getter and setter, with no checks or conversion
 * in between. Until a setter runs, numeric flags read 0 and object fields read null, while
 * isAnimator starts true. toString renders all 27 fields as text, including the nested message
 * list.
 */
package com.norvaza.finance.bean.tougu;

import java.io.Serializable;
import java.util.List;

public class PrivateChatTeacherInfoBean implements Serializable {

    /**
     * Only field with a non-default start value: a new bean reports true until setAnimator(false)
     * is called. Its accessors are isAnimator and setAnimator, so bean-style tools see a property
     * named animator, not isAnimator.
     */
    private boolean isAnimator = true;

    /**
     * Plain int, so an id that was never set reads 0 and cannot be told apart from a real id of 0;
     * the same holds for bizType.
     */
    private int id;
    private int bizType;
    private String imGroupId;
    private String imGroupType;
    private String name;
    private String introduction;
    private String notification;
    private String avatarPath;
    private String createTime;
    private String updateTime;
    /**
     * Kept as a String even though the group's own id is an int, so matching the two needs an
     * explicit conversion.
     */
    private String teacherId;
    private String teacherName;
    private String chatTopic;
    private String tag;
    private String slogan;
    private String teacherIntroduction;
    private String lastUpdateTime;
    private String checkCode;
    /**
     * Defaults to 0 when never set; the class only stores it and attaches no meaning to any value.
     */
    private int viewType;
    private String certificateNum;
    private String fullName;
    /**
     * Because an int starts at 0, a bean whose status was never set reads as offline.
     */
    private int onlineStatus;// 客服是否在线 0 离线 1 在线
    private int subscribeFlag;
    /**
     * An unset value is 0, so a bean never given this flag reads as having no access.
     */
    private int canAccess;// 是否有权限访问群 0 无 1 有
    /**
     * Stored as text rather than an int, so an unset value is null, which is neither "0" nor "1";
     * comparisons must test the string and allow for null.
     */
    private String enableDm;// 是否允许消息发送 0 无 1 有
    /**
     * Null until set; callers must check for null before iterating.
     */
    private List<IMMessageInfo> chatRecordList;

    public String getAvatarPath() {
        return avatarPath;
    }

    public int getBizType() {
        return bizType;
    }

    public int getCanAccess() {
        return canAccess;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public List<IMMessageInfo> getChatRecordList() {
        return chatRecordList;
    }

    public String getChatTopic() {
        return chatTopic;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnableDm() {
        return enableDm;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getImGroupType() {
        return imGroupType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getName() {
        return name;
    }

    public String getNotification() {
        return notification;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getSubscribeFlag() {
        return subscribeFlag;
    }

    public String getTag() {
        return tag;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherIntroduction() {
        return teacherIntroduction;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isAnimator() {
        return isAnimator;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Only writes the flag; the next isAnimator() call returns exactly this value.
     */
    public void setAnimator(boolean animator) {
        isAnimator = animator;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCanAccess(int canAccess) {
        this.canAccess = canAccess;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    /**
     * Stores the given list reference without copying it, so later changes made through the
     * caller's list or through getChatRecordList() show up in this bean.
     */
    public void setChatRecordList(List<IMMessageInfo> chatRecordList) {
        this.chatRecordList = chatRecordList;
    }

    public void setChatTopic(String chatTopic) {
        this.chatTopic = chatTopic;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnableDm(String enableDm) {
        this.enableDm = enableDm;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setImGroupType(String imGroupType) {
        this.imGroupType = imGroupType;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSubscribeFlag(int subscribeFlag) {
        this.subscribeFlag = subscribeFlag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherIntroduction(String teacherIntroduction) {
        this.teacherIntroduction = teacherIntroduction;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null String prints as 'null'. Int and
        // boolean fields print bare. The message list prints through its own toString, or as null
        // when unset.
        return "PrivateChatTeacherInfoBean{" +
                "id=" + id +
                ", bizType=" + bizType +
                ", imGroupId='" + imGroupId + '\'' +
                ", imGroupType='" + imGroupType + '\'' +
                ", name='" + name + '\'' +
                ", introduction='" + introduction + '\'' +
                ", notification='" + notification + '\'' +
                ", avatarPath='" + avatarPath + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", chatTopic='" + chatTopic + '\'' +
                ", tag='" + tag + '\'' +
                ", slogan='" + slogan + '\'' +
                ", teacherIntroduction='" + teacherIntroduction + '\'' +
                ", lastUpdateTime='" + lastUpdateTime + '\'' +
                ", checkCode='" + checkCode + '\'' +
                ", viewType=" + viewType +
                ", certificateNum='" + certificateNum + '\'' +
                ", fullName='" + fullName + '\'' +
                ", onlineStatus=" + onlineStatus +
                ", subscribeFlag=" + subscribeFlag +
                ", canAccess=" + canAccess +
                ", enableDm='" + enableDm + '\'' +
                ", chatRecordList=" + chatRecordList +
                ", isAnimator=" + isAnimator +
                '}';
    }
}
