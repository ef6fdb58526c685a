/*
 * Holds one search result's group and teacher fields as a mutable, Serializable bean with a plain
 * getter and setter for each field. Six fields are typed Object, so their values pass through
 * unchanged and readers must check and cast the runtime type themselves. Unset ints read 0, unset
 * objects read null, and isShowDm starts false. Compared with the chat-info bean, it names the
 * avatar avatarUrl and the person realName, and it has no toString override.
 */
package com.norvaza.finance.bean.tougu;

import java.io.Serializable;

public class TGSearchBean implements Serializable {

    private int id;
    private String imGroupId;
    /**
     * Typed Object, like introduction, notification, teacherServicePeriods, chatTopic and
     * enableDm. Any value stored here must itself be Serializable for the bean to serialize;
     * otherwise writing it throws NotSerializableException.
     */
    private Object imGroupType;
    private String name;
    private Object introduction;
    private Object notification;
    private String avatarUrl;
    /**
     * The class only stores this number; nothing here compares or orders beans by it.
     */
    private int sortNum;
    private String createTime;
    private String updateTime;
    private int bizType;
    private String lastUpdateTime;
    /**
     * Can hold any object; the getter hands back the same reference the setter received, so
     * changes to that object are shared.
     */
    private Object teacherServicePeriods;
    private int subscribeFlag;
    private String teacherId;
    private String teacherName;
    private String certificateNum;
    private String realName;
    private String tag;
    private String slogan;
    private String teacherIntroduction;
    /**
     * onlineStatus, defaultFlag, recommendNum and canAccess all read 0 when never set, which is
     * indistinguishable from an explicit 0.
     */
    private int onlineStatus;
    private int defaultFlag;
    private int recommendNum;
    private int canAccess;
    private Object chatTopic;
    /**
     * Typed Object here but String in the chat-info bean, so copying it across needs a cast or
     * conversion.
     */
    private Object enableDm;
    /**
     * Starts false. Its accessors are isShowDm and setShowDm, so bean-style tools see a property
     * named showDm.
     */
    private boolean isShowDm;

    public String getAvatarUrl() {
        return avatarUrl;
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

    /**
     * Returns Object; the caller must check the runtime type before casting, since a wrong cast
     * throws ClassCastException.
     */
    public Object getChatTopic() {
        return chatTopic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public Object getEnableDm() {
        return enableDm;
    }

    public int getId() {
        return id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public Object getImGroupType() {
        return imGroupType;
    }

    public Object getIntroduction() {
        return introduction;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getName() {
        return name;
    }

    public Object getNotification() {
        return notification;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getRealName() {
        return realName;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getSortNum() {
        return sortNum;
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

    public Object getTeacherServicePeriods() {
        return teacherServicePeriods;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isShowDm() {
        return isShowDm;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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

    public void setChatTopic(Object chatTopic) {
        this.chatTopic = chatTopic;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setEnableDm(Object enableDm) {
        this.enableDm = enableDm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setImGroupType(Object imGroupType) {
        this.imGroupType = imGroupType;
    }

    public void setIntroduction(Object introduction) {
        this.introduction = introduction;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotification(Object notification) {
        this.notification = notification;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }

    public void setShowDm(boolean showDm) {
        isShowDm = showDm;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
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

    public void setTeacherServicePeriods(Object teacherServicePeriods) {
        this.teacherServicePeriods = teacherServicePeriods;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
