package com.norvaza.finance.listeners;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.norvaza.finance.bean.tougu.IMMessageInfo;

/**
 * Module:   IMEventListener
 *
 * Function: 用户本地事件回调
 *
 */
public interface IMEventListener {

    /**
     * 被踢下线
     */
    void onKickedOffline();

    /**
     * 用户登录的 userSig 过期
     */
    void onUserSigExpired();

    /**
     * 网络已经连接
     */
    void onConnected();

    /**
     * 网络已经断开
     */
    void onDisconnected();

    /**
     * 刷新会话
     */
    void onRefresh();

    /**
     * 收到新消息
     *
     * @param msgs 消息 {@link V2TIMMessage}
     */
    void onNewMessage(V2TIMMessage msgs);

    /**
     * Receives messages already wrapped as IMMessageInfo, unlike onNewMessage, which gets a raw
     * V2TIMMessage.
     */
    void onCustomMessage(IMMessageInfo msgs);

    /**
     * Reports the unread count of one conversation, named by conversationID.
     */
    void onUnreadChanged(String conversationID, int unreadCount);
}
