package com.norvaza.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 操作SharedPreferences的工具类
 * <p/>
 * <ul>
 * <strong>获取值的方法</strong>
 * <li>{@link #getBoolean2(Context, String, boolean)}</li>
 * <li>{@link #getFloat2(Context, String, float)}</li>
 * <li>{@link #getInt2(Context, String, int)}</li>
 * <li>{@link #getLong2(Context, String, long)}</li>
 * <li>{@link #getString2(Context, String, String)}</li>
 * </ul>
 * <ul>
 * <strong>获取值的扩展方法，不需要传默认值</strong>
 * <li>{@link #getBoolean3(Context, String)}</li>
 * <li>{@link #getFloat3(Context, String)}</li>
 * <li>{@link #getInt3(Context, String)}</li>
 * <li>{@link #getLong3(Context, String)}</li>
 * <li>{@link #getString3(Context, String)}</li>
 * </ul>
 * <ul>
 * <strong>设置值的方法</strong>
 * <li>{@link #putBoolean(Context, String, boolean)}</li>
 * <li>{@link #putFloat(Context, String, float)}</li>
 * <li>{@link #putInt(Context, String, int)}</li>
 * <li>{@link #putLong(Context, String, long)}</li>
 * <li>{@link #putString(Context, String, String)}</li>
 * </ul>
 * <ul>
 * <strong>其他方法</strong>
 * <li>{@link #remove(Context, String)}</li>
 * <li>{@link #clear2(Context)}</li>
 * </ul>
 */
public class PreferenceUtils {

    private PreferenceUtils() {
        // Throwing here stops instantiation even through reflection. Only the static methods are
        // meant to be used.
        throw new AssertionError();
    }

    /**
     * preference名称
     */
    static public String preferenceName = "NorvaZaPreference";

    /**
     * 获取Boolean类型的偏好设置
     *
     * @param context      上下文
     * @param key          偏好设置的键
     * @param defaultValue 默认值
     * @return boolean 偏好设置值
     */
    static public boolean getBoolean2(Context context, String key, boolean defaultValue) {
        // The file is looked up by the current value of preferenceName on every call. Changing
        // that public field sends later reads and writes to another file, while old values stay
        // where they were.
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // If the key was stored with another type, SharedPreferences throws ClassCastException
        // instead of returning defaultValue. The same holds for every typed getter here.
        return mPreferences.getBoolean(key, defaultValue);
    }

    /**
     * 获取Float类型的偏好设置
     *
     * @param context      上下文
     * @param key          偏好设置的键
     * @param defaultValue 默认值
     * @return float 偏好设置值
     */
    static public float getFloat2(Context context, String key, float defaultValue) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return mPreferences.getFloat(key, defaultValue);
    }

    /**
     * 获取Int类型的偏好设置
     *
     * @param context      上下文
     * @param key          偏好设置的键
     * @param defaultValue 默认值
     * @return int 偏好设置值
     */
    static public int getInt2(Context context, String key, int defaultValue) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return mPreferences.getInt(key, defaultValue);
    }

    /**
     * 获取Long类型的偏好设置
     *
     * @param context      上下文
     * @param key          偏好设置的键
     * @param defaultValue 默认值
     * @return long 偏好设置值
     */
    static public long getLong2(Context context, String key, long defaultValue) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return mPreferences.getLong(key, defaultValue);
    }

    /**
     * 获取String类型的偏好设置
     *
     * @param context      上下文
     * @param key          偏好设置的键
     * @param defaultValue 默认值
     * @return String 偏好设置值
     */
    static public String getString2(Context context, String key, String defaultValue) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return mPreferences.getString(key, defaultValue);
    }

    /**
     * 设置含有boolean值的键值对到偏好设置当中
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @param value   偏好设置的值
     */
    static public boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPreferences.edit();
        mEditor.putBoolean(key, value);
        // commit() writes to disk on the calling thread before returning and reports whether the
        // write succeeded. The other put methods behave the same way.
        return mEditor.commit();
    }

    /**
     * 设置含有float值的键值对到偏好设置当中
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @param value   偏好设置的值
     */
    static public boolean putFloat(Context context, String key, float value) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPreferences.edit();
        mEditor.putFloat(key, value);
        return mEditor.commit();
    }

    /**
     * 设置含有int值的键值对到偏好设置当中
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @param value   偏好设置的值
     */
    static public boolean putInt(Context context, String key, int value) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPreferences.edit();
        mEditor.putInt(key, value);
        return mEditor.commit();
    }

    /**
     * 设置含有long值的键值对到偏好设置当中
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @param value   偏好设置的值
     */
    static public boolean putLong(Context context, String key, long value) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPreferences.edit();
        mEditor.putLong(key, value);
        return mEditor.commit();
    }

    /**
     * 设置含有String值的键值对到偏好设置当中
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @param value   偏好设置的值
     */
    static public boolean putString(Context context, String key, String value) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPreferences.edit();
        mEditor.putString(key, value);
        return mEditor.commit();
    }

    /**
     * 清空偏好设置的内容
     *
     * @param context 上下文
     * @return 是否清除成功
     */
    static public boolean clear2(Context context) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);

        SharedPreferences.Editor mEditor = mPreferences.edit();
        // Removes every key in this preference file, including keys written by other callers that
        // use the same name.
        mEditor.clear();
        return mEditor.commit();
    }

    /**
     * 清空偏好设置中指定键的内容
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @return 是否删除成功
     */
    static public boolean remove(Context context, String key) {
        SharedPreferences mPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPreferences.edit();
        mEditor.remove(key);
        return mEditor.commit();
    }

    /**
     * 获取Boolean类型的偏好设置
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @return boolean 偏好设置值
     */
    static public boolean getBoolean3(Context context, String key) {
        // A missing key reads as false, so it cannot be told apart from a stored false.
        return getBoolean2(context, key, false);
    }

    /**
     * 获取Float类型的偏好设置
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @return float 偏好设置值
     */
    static public float getFloat3(Context context, String key) {
        // -1 marks a missing key, so a stored -1 reads the same as no value. getInt3 and getLong3
        // use the same sentinel.
        return getFloat2(context, key, -1);
    }

    /**
     * 获取Int类型的偏好设置
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @return int 偏好设置值
     */
    static public int getInt3(Context context, String key) {
        return getInt2(context, key, -1);
    }

    /**
     * 获取Long类型的偏好设置
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @return long 偏好设置值
     */
    static public long getLong3(Context context, String key) {
        return getLong2(context, key, -1L);
    }

    /**
     * 获取String类型的偏好设置
     *
     * @param context 上下文
     * @param key     偏好设置的键
     * @return String 偏好设置值
     */
    static public String getString3(Context context, String key) {
        // Returns null when the key is absent, so callers must null-check the result.
        return getString2(context, key, null);
    }

    static public int getInt(Context context, String key, int defaultValue) {
        return getInt2(context, key, defaultValue);
    }
}
