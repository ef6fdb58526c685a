/*
 * Forwards analytics events to MobclickAgent.onEventObject with the application context, through
 * one lazily created instance guarded by double-checked locking on the class. The unchecked cast
 * only changes the map's static type, and the same map object is passed on.
 */
package com.norvaza.libbase.utils;

import com.umeng.analytics.MobclickAgent;
import com.norvaza.libbase.BaseApplication;

import java.util.Map;

public class EventTracker {

    private static EventTracker instance;

    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void onEvent(String event, Map<String, ?> map) {
        MobclickAgent.onEventObject(BaseApplication.getAppContext(), event, (Map<String, Object>) map);
    }
}
