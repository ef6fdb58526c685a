/*
 * Each getter and setter passes straight to the matching PreferenceUtils call. The short aliases
 * (getFlag, get, put, getStringOrDefault, getDimensionByName) go through those same methods, so
 * each key reads the same through any alias. contains is the only method that opens the preference
 * file itself.
 */
package com.norvaza.finance.utils;

import android.content.Context;

import com.norvaza.common.utils.PreferenceUtils;

/**
 * Reads and writes the app's "NorvaZaPreference" file through {@link PreferenceUtils}, under the
 * names the screens call. The getters without a default return false, -1 or null for a missing
 * key, as PreferenceUtils does.
 */
public class SpUtils {

    private SpUtils() {
    }

    /**
     * The overloads without a default use the 3-suffixed calls, and those with one use the
     * 2-suffixed calls.
     */
    public static boolean getBoolean(Context context, String key) {
        return PreferenceUtils.getBoolean3(context, key);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceUtils.getBoolean2(context, key, defaultValue);
    }

    public static int getInt(Context context, String key) {
        return PreferenceUtils.getInt3(context, key);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceUtils.getInt2(context, key, defaultValue);
    }

    public static long getLong(Context context, String key) {
        return PreferenceUtils.getLong3(context, key);
    }

    public static float getFloat(Context context, String key) {
        return PreferenceUtils.getFloat3(context, key);
    }

    public static String getString(Context context, String key) {
        return PreferenceUtils.getString3(context, key);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceUtils.getString2(context, key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return PreferenceUtils.putBoolean(context, key, value);
    }

    public static boolean putInt(Context context, String key, int value) {
        return PreferenceUtils.putInt(context, key, value);
    }

    public static boolean putString(Context context, String key, String value) {
        return PreferenceUtils.putString(context, key, value);
    }

    public static boolean remove(Context context, String key) {
        return PreferenceUtils.remove(context, key);
    }

    /**
     * Reads like getBoolean(context, key). A stored false and a missing key both give false, so
     * call contains to tell them apart.
     */
    public static boolean getFlag(Context context, String key) {
        return getBoolean(context, key);
    }

    public static int get(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    /**
     * Java picks the put overload by the value's static type. A literal null can only match the
     * String overload, since int and boolean take no null.
     */
    public static boolean put(Context context, String key, int value) {
        return putInt(context, key, value);
    }

    public static boolean put(Context context, String key, boolean value) {
        return putBoolean(context, key, value);
    }

    public static boolean put(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    /**
     * A size in pixels stored under key, such as "statusBarHeight"; -1 when none is stored.
     */
    public static int getDimensionByName(Context context, String key) {
        // A stored -1 and a missing key look the same here. Check contains first when -1 could be
        // a real value.
        return getInt(context, key);
    }

    public static boolean contains(Context context, String key) {
        // Uses the file named by PreferenceUtils.preferenceName in MODE_PRIVATE, so a key written
        // by the put methods is found here. A key stored with any value, even false, 0 or "",
        // counts as present.
        return context.getSharedPreferences(PreferenceUtils.preferenceName, Context.MODE_PRIVATE).contains(key);
    }
}
