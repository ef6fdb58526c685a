package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), which no registry here serves.
 * Every call fails as with an unreachable server (see {@link V2TIMManager}); listeners are
 * accepted and never called.
 */
public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.fail(callback);
    }
}
