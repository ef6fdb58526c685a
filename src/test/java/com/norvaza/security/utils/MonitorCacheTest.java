package com.norvaza.security.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvaza.libbase.BaseApplication;
import com.norvaza.security.DataClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * A page request that keeps failing is sent once more and then given up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MonitorCacheTest {

    @Test
    public void failingPageIsRequestedOnceMoreOnly() {
        // Not logged in, so every request ends in its 10 s timeout error.
        MonitorCache.fetchRecords(DataClient.getInstance(), 0, 1999);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(25));

        assertEquals(Duration.ZERO, main.getNextScheduledTaskTime());
    }
}
