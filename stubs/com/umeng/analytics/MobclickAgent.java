package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:analytics), which no registry here
 * serves. Events and page times go nowhere.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String provider, String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
