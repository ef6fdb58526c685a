package com.umeng.socialize.utils;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for Umeng share's ContextUtil (com.umeng.umsdk:share-core): the running application's
 * context.
 */
public final class ContextUtil {
    private ContextUtil() {
    }

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
