package com.umeng.commonsdk.internal.crash;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's crash reporter (com.umeng.umsdk:common); no registry here serves it. The
 * crash is written to the log instead of being uploaded.
 */
public final class UMCrashManager {
    private UMCrashManager() {
    }

    public static void reportCrash(Context context, Throwable throwable) {
        Log.e("UMCrashManager", "crash", throwable);
    }
}
