package com.zalvoro.download.manager;

import android.content.Context;
import android.net.Uri;

import com.norvaza.libbase.utils.AppUtils;

/**
 * Where an update APK is saved, how it is installed, and the version it replaces.
 */
public class BKManager {

    public static void installApk(Context context, Uri uri) {
        AppUtils.installApk(context, uri);
    }

    public static String getApkPath(Context context, int versionCode) {
        return AppUtils.getApkDownloadPath(context, versionCode);
    }

    /** The installed version name, compared with the server's version string. */
    public static String getCurrentVersion(Context context) {
        return AppUtils.getVersionName(context);
    }
}
