/*
 * Measures download throughput once per start call. startSampling records the device-wide
 * received-byte total, and after the interval a Handler callback reads it again and reports the
 * difference. The Handler is created when the singleton is first loaded, so getInstance must first
 * run on a thread with a Looper, and callbacks run on that thread. stopSampling cancels every
 * pending callback of that handler.
 */
package com.norvaza.finance.utils;

import android.net.TrafficStats;
import android.os.Handler;

public class TrafficStatsHelper {

    private final String tag = "TrafficStatsHelper";
    private final Handler handler = new Handler();
    private long lastRxBytes;

    //
    // Singleton.
    //
    private static final class SingletonHolder {
        private static final TrafficStatsHelper INSTANCE = new TrafficStatsHelper();

        static TrafficStatsHelper get() {
            return INSTANCE;
        }
    }

    public static TrafficStatsHelper getInstance() {
        return SingletonHolder.get();
    }

    private TrafficStatsHelper() {
    }

    private void reportSpeed(SpeedCallback pCallback, int intervalMillis) {
        long rxBytes = TrafficStats.getTotalRxBytes();
        // The int cast binds before the divisions. Example: 2,048,000 bytes over an interval of 2
        // gives 2048000 / 1024 = 2000, then / 2 = 1000 per second.
        long speed = rxBytes - lastRxBytes;
        if (pCallback != null) {
            // intervalMillis is used as seconds, since startSampling multiplies it by 1000 for the
            // delay; an interval of 0 posts at once and then divides by zero.
            pCallback.onSpeedSampled((int) speed/1024/intervalMillis);
        }
    }

    public void startSampling(final int intervalMillis, final SpeedCallback pCallback) {
        lastRxBytes = TrafficStats.getTotalRxBytes();
        // One sample per call: repeated sampling needs another call. Each call overwrites
        // lastRxBytes, which any still-pending sample also reads.
        handler.postDelayed(() -> reportSpeed(pCallback, intervalMillis),
                intervalMillis * 1000l);
    }

    public void stopSampling() {
        // A null token clears every callback and message on this handler, including those of
        // earlier start calls.
        handler.removeCallbacksAndMessages(null);
    }

    public void start(int intervalSeconds, SpeedCallback callback) {
        startSampling(intervalSeconds, callback);
    }

    public void stop() {
        stopSampling();
    }

    public interface SpeedCallback {
        void onSpeedSampled(int pBytes);
    }
}
