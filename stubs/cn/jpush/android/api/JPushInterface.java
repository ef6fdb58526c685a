package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush (cn.jiguang.sdk:jpush), which no registry here serves.
 */
public final class JPushInterface {
    private JPushInterface() {
    }

    /** Opening statistics go nowhere here. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
