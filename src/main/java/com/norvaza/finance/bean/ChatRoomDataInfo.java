/*
 * Process-wide holder for chat room state: the user signature info, order permission, room info,
 * live bean and whether joining the group succeeded. getInstance lazily creates one shared
 * instance. The setters fill it, and clearData resets all five fields so the same instance can be
 * reused for the next room.
 */
package com.norvaza.finance.bean;

import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.IMUserSigInfo;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.bean.tougu.OrderPermissionBean;

public class ChatRoomDataInfo {
    private static ChatRoomDataInfo info;
    private IMUserSigInfo userSigInfo;
    private OrderPermissionBean orderPermission;
    private ChatRoomInfoBean chatRoomInfo;
    private LiveBean liveBean;
    private boolean joinGroupSuccess;

    /**
     * Checks for null both before and inside the class lock, so only the first creation pays for
     * synchronization and concurrent first callers still get a single instance.
     */
    public static ChatRoomDataInfo getInstance(){
        if (info == null) {
            synchronized (ChatRoomDataInfo.class) {
                if (info == null) {
                    info = new ChatRoomDataInfo();
                }
            }
        }
        return info;
    }

    /**
     * Resets the state but keeps the instance, so earlier references to it see the cleared values.
     */
    public void clearData(){
        userSigInfo = null;
        orderPermission = null;
        chatRoomInfo = null;
        liveBean = null;
        joinGroupSuccess = false;
    }


    /**
     * Returns the field as it stands and never creates an instance, so it gives null before the
     * first getInstance.
     */
    public static ChatRoomDataInfo getInfo() {
        return info;
    }

    /**
     * Replaces the shared instance; after passing null, the next getInstance builds a fresh empty
     * one.
     */
    public static void setInfo(ChatRoomDataInfo info) {
        ChatRoomDataInfo.info = info;
    }

    public ChatRoomInfoBean getChatRoomInfo() {
        return chatRoomInfo;
    }

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public OrderPermissionBean getOrderPermission() {
        return orderPermission;
    }

    public IMUserSigInfo getUserSigInfo() {
        return userSigInfo;
    }

    public boolean isJoinGroupSuccess() {
        return joinGroupSuccess;
    }

    public void setChatRoomInfo(ChatRoomInfoBean chatRoomInfo) {
        this.chatRoomInfo = chatRoomInfo;
    }

    public void setJoinGroupSuccess(boolean joinGroupSuccess) {
        this.joinGroupSuccess = joinGroupSuccess;
    }

    public void setLiveBean(LiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public void setOrderPermission(OrderPermissionBean orderPermission) {
        this.orderPermission = orderPermission;
    }

    public void setUserSigInfo(IMUserSigInfo userSigInfo) {
        this.userSigInfo = userSigInfo;
    }
}
