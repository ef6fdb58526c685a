package com.norvaza.finance.utils;

import android.content.Context;

import com.norvaza.finance.BuildConfig;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Starts the third-party SDKs that may only run after the user has agreed to the privacy policy.
 * NorvazaApplication calls it behind its consent gate.
 */
public class SdkInitializer {

    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    private static SdkInitializer instance;

    private final Context context;
    private boolean crashReportStarted;

    private SdkInitializer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SdkInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new SdkInitializer(context);
        }
        return instance;
    }

    /**
     * Starts Bugly crash reporting once, tagged with the channel and version, uploading from the
     * main process only.
     */
    public synchronized void initCrashReport() {
        if (crashReportStarted) {
            return;
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(AppUtils.getBrandChannel());
        strategy.setAppVersion(BuildConfig.VERSION_NAME);
        strategy.setUploadProcess(true);
        CrashReport.initCrashReport(context, BUGLY_APP_ID, BuildConfig.DEBUG, strategy);
        crashReportStarted = true;
    }
}
