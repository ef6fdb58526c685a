/*
 * Static getters and setters over the "NorvaZaPreference" SharedPreferences file, with no cached
 * state, because each call asks the Context for the file by name. The getters ending in 4 do the
 * reads, and the OrDefault and OrNull forms and the later getInt, getString and getFloat overloads
 * only supply fixed defaults and forward to them. Each setter builds a fresh Editor, applies one
 * change and returns the commit() result.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Looks up the "NorvaZaPreference" file again on every call. Writes use commit(), which writes
 * synchronously and reports whether it succeeded, so avoid calling them on the main thread in
 * tight loops.
 */
public class PreferenceUtil {

    /**
     * Not final, so assigning a new name makes every later call read and write a different file.
     */
    public static String PREFERENCE_NAME = "NorvaZaPreference";

    private PreferenceUtil() {
        // Blocks instantiation, including through reflection, because the class has only static
        // members.
        throw new AssertionError();
    }

    public static boolean getBoolean4(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);

    }

    public static float getFloat4(Context context, String key, float defaultValue) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getFloat(key, defaultValue);

    }
    public static int getInt4(Context context, String key, int defaultValue) {
        // Only this getter checks for a null Context and returns defaultValue in that case; the
        // other methods call getSharedPreferences on the Context directly.
        if (context == null) return defaultValue;
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }
    public static long getLong4(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getLong(key, defaultValue);
    }
    public static String getString4(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        // commit() returns true once the change is written to disk and false if writing fails, and
        // the result is passed back unchanged.
        return editor.commit();
    }

    public static boolean putFloat(Context context, String key, float value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        return editor.commit();
    }
    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        return editor.commit();
    }
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        return editor.commit();
    }
    public static boolean clearAll(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Clears every key of this file in one commit, while "yn_app_data" used by AppPrefs keeps
        // its entries.
        return settings.edit().clear().commit();
    }
    public static boolean remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        return editor.commit();
    }

    public static boolean getBooleanOrFalse(Context context, String key){
        return getBoolean4(context,key,false);
    }

    public static float getFloatOrDefault(Context context,String key){
        // -1.0f marks a missing key, so a stored -1.0f cannot be told apart from no entry.
        return getFloat4(context,key,-1.0f);
    }

    public static int getIntOrDefault(Context context,String key){
        return getInt4(context,key,-1);
    }

    public static long getLongOrDefault(Context context,String key){
        // The int -1 widens to -1L, which matches the sentinel of getIntOrDefault.
        return getLong4(context,key,-1);
    }

    public static String getStringOrNull(Context context,String key){
        // Returns null for a missing key; for example, getStringOrNull(ctx, "hotline") gives null
        // before any putString on that key.
        return getString4(context,key,null);
    }

    // Other names the screens call for the getters above.

    public static int getInt(Context context, String key, int defaultValue) {
        return getInt4(context, key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getString4(context, key, defaultValue);
    }

    /**
     * Unlike the three-argument overload, this one yields null for a missing key.
     */
    public static String getString(Context context, String key) {
        return getStringOrNull(context, key);
    }

    public static float getFloat(Context context, String key) {
        // A missing key gives -1.0f through getFloatOrDefault, not 0.
        return getFloatOrDefault(context, key);
    }
}
