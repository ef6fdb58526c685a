package com.norvaza.finance.utils;

import android.content.Context;

import app.prefs.PreferenceUtil;

/**
 * Preference reads and writes under the names the screens call, on the app's preference file.
 */
public class PrefUtils {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceUtil.getBoolean4(context, key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceUtil.putString(context, key, value);
    }
}
