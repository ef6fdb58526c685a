package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), which no registry here serves.
 * It answers as the SDK does when its server cannot be reached: every call ends in the caller's
 * onError, on the main thread, and the user stays logged out.
 */
public class V2TIMManager {
    /** The SDK's login status for a user who is not logged in. */
    static final int LOGOUT = 3;
    /** Error code and text given for every call. */
    static final int ERR_NETWORK = 6206;
    static final String ERR_NETWORK_DESC = "IM server cannot be reached";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        fail(callback);
    }

    public void logout(V2TIMCallback callback) {
        fail(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        fail(callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        fail(callback);
    }

    public int getLoginStatus() {
        return LOGOUT;
    }

    static void fail(final V2TIMCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERR_NETWORK, ERR_NETWORK_DESC));
        }
    }

    static void fail(final V2TIMValueCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERR_NETWORK, ERR_NETWORK_DESC));
        }
    }
}
