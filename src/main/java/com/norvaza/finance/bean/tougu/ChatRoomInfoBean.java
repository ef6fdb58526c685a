package com.norvaza.finance.bean.tougu;

import java.io.Serializable;
import java.util.List;

/**
 * An adviser chat room as the room list and room detail return it. viewType is set on the client:
 * 1 marks the trailing placeholder row a list adds after the rooms. Serializable, to go into an
 * Intent; as with PrivateChatTeacherInfoBean, chatRecordList and its elements then have to be
 * serializable too.
 */
public class ChatRoomInfoBean implements Serializable {
    private int id;
    private String teacherId;
    private int bizType;
    private String name;
    private String teacherName;
    private String realName;
    private String avatarUrl;
    private String certificateNum;
    private String teacherIntroduction;
    private String slogan;
    private String tag;
    private String chatTopic;
    private String imGroupId;
    private int onlineStatus;
    private int subscribeFlag;
    private int canAccess;
    private String lastUpdateTime;
    private List<IMMessageInfo> chatRecordList;
    private int viewType;

    public ChatRoomInfoBean() {
    }

    public ChatRoomInfoBean(int viewType) {
        this.viewType = viewType;
    }

    public int getId() {
        return id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getName() {
        return name;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getRealName() {
        return realName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public String getTeacherIntroduction() {
        return teacherIntroduction;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getTag() {
        return tag;
    }

    public String getChatTopic() {
        return chatTopic;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getSubscribeFlag() {
        return subscribeFlag;
    }

    public int getCanAccess() {
        return canAccess;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<IMMessageInfo> getChatRecordList() {
        return chatRecordList;
    }

    public int getViewType() {
        return viewType;
    }
}
