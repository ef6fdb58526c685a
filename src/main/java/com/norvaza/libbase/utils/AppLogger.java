package com.norvaza.libbase.utils;

import android.util.Log;

/**
 * The app's logger, reached as {@code AppLogger.INSTANCE}, {@code AppLogger.logger} or
 * {@code AppLogger.instance}: one shared object writing to the Android log.
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    public static final AppLogger logger = INSTANCE;
    public static final AppLogger instance = INSTANCE;

    private AppLogger() {
    }

    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void log(String tag, String msg) {
        debug(tag, msg);
    }

    public void logError(String tag, String msg) {
        error(tag, msg);
    }
}
