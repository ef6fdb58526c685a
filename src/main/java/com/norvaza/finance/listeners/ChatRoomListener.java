package com.norvaza.finance.listeners;

import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * IMEventListener whose callbacks do nothing, for the chat screens that override only the events
 * they need.
 */
public class ChatRoomListener implements IMEventListener {

    @Override
    public void onKickedOffline() {
    }

    @Override
    public void onUserSigExpired() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onNewMessage(V2TIMMessage msgs) {
    }

    @Override
    public void onCustomMessage(IMMessageInfo msgs) {
    }

    @Override
    public void onUnreadChanged(String conversationID, int unreadCount) {
    }
}
