package com.norvaza.libutils;

import com.norvaza.libbase.utils.AppLogger;

/**
 * Debug logging reached as {@code LogUtils.Companion.d(tag, msg)}; writes through
 * {@link AppLogger}.
 */
public final class LogUtils {
    public static final Companion Companion = new Companion();

    private LogUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void d(String tag, String msg) {
            AppLogger.INSTANCE.debug(tag, msg);
        }
    }
}
