package com.zalvoro.download.util;

import android.content.Context;

import com.norvaza.libbase.BaseApplication;

/**
 * The application context the download notifications are built with.
 */
public class ContextHolder {

    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    public static Context getAppContext() {
        return BaseApplication.getAppContext();
    }
}
