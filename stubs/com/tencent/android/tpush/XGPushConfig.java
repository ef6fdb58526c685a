package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for Tencent push (TPNS, com.tencent.tpns:tpns), which no registry here serves.
 * The device never registers here, so it has no token and no access id.
 */
public final class XGPushConfig {
    private XGPushConfig() {
    }

    public static void setAutoInit(boolean autoInit) {
    }

    public static void enableAutoStart(Context context, boolean enable) {
    }

    public static String getToken(Context context) {
        return null;
    }

    public static long getAccessId(Context context) {
        return 0L;
    }
}
