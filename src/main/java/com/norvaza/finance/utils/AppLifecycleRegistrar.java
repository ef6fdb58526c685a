package com.norvaza.finance.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.eventmodel.ActivityCallBack;

/**
 * Watches the app's activities and posts {@link ActivityCallBack} when the app comes to the
 * foreground (1: the first activity started) or goes to the background (2: the last one stopped).
 */
public class AppLifecycleRegistrar implements Application.ActivityLifecycleCallbacks {

    private int startedCount;

    public static void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new AppLifecycleRegistrar());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            EventBusUtils.post(new ActivityCallBack(1));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            EventBusUtils.post(new ActivityCallBack(2));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
