package com.norvaza.libutils;

import com.norvaza.libbase.utils.PingUtils;

/**
 * Measures the round trip to a host with the system ping on a background task and reports it on
 * the main thread, tagged so the caller can match it to the row it pinged.
 */
public final class Pinger {
    private Pinger() {
    }

    public interface Callback {
        /**
         * @param delayTime whole milliseconds, or -1 when no reply was read
         */
        void onResult(int tag, int delayTime);
    }

    public static void ping(int tag, String ip, Callback callback) {
        PingUtils.startPing(tag, ip, callback::onResult);
    }
}
