package com.norvaza.libbase;

import android.text.TextUtils;

import app.prefs.PreferenceUtil;

public class EnvConfig {

    public static final String DOWNLOAD_CHANNEL_ID = "download_apk_channel";

    //为空或为 "2" 时为正式环境
    public static final String serverStatus = PreferenceUtil.getString4(BaseApplication.getAppContext(), "SERVER_STATUS", "");

    /**
     * An empty value or "2" means release, and anything else means test. It is read once when the
     * class loads, so a later preference change takes effect only in a new process.
     */
    public static boolean isReleaseEnv = TextUtils.isEmpty(serverStatus) ? true: serverStatus.equals("2");

    /**
     * Another name of isReleaseEnv: its readers take true as the release environment (release
     * file hosts and mini-program type).
     */
    public static boolean isTestEnv = isReleaseEnv;
}
