/*
 * Reads and writes the "yn_app_data" SharedPreferences file through static helpers that share one
 * cached SharedPreferences and one Editor. Every method first calls ensureInitialized, so the
 * Context passed on the first call opens the file, and later Contexts serve only for that null
 * check. Writes call apply(), which updates memory at once and saves to disk in the background
 * without reporting failure.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private static final String PREFS_NAME = "yn_app_data";
    /**
     * Both fields stay null until the first call of any method and are never reset afterwards.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public static void clearAll(Context context) {
        ensureInitialized(context);
        // Removes every key in "yn_app_data" only, and the "NorvaZaPreference" file kept by
        // PreferenceUtil keeps its entries.
        editor.clear();
        editor.apply();
    }

    public static boolean contains(Context context, String key) {
        ensureInitialized(context);
        return prefs.contains(key);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        ensureInitialized(context);
        // Returns defaultValue when the key is absent; for example, getBoolean(ctx, key, true)
        // yields true before anything is stored under that key.
        return prefs.getBoolean(key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        ensureInitialized(context);
        return prefs.getFloat(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        ensureInitialized(context);
        return prefs.getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        ensureInitialized(context);
        return prefs.getLong(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        ensureInitialized(context);
        return prefs.getString(key, defaultValue);
    }

    private static void ensureInitialized(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // The single Editor is reused for all writes, and each put, remove or clear is
            // followed by apply() so no edit is left pending on it.
            editor = prefs.edit();
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        ensureInitialized(context);
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putFloat(Context context, String key, float value) {
        ensureInitialized(context);
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putInt(Context context, String key, int value) {
        ensureInitialized(context);
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(Context context, String key, long value) {
        ensureInitialized(context);
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        ensureInitialized(context);
        editor.putString(key, value);
        editor.apply();
    }

    public static void remove(Context context, String key) {
        ensureInitialized(context);
        editor.remove(key);
        editor.apply();
    }
}
