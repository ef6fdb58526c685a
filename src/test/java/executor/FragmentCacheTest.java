/*
 * Blocks three loads on FragmentCache's shared instance, queues a fourth behind them, clears the
 * loader and then releases the three. It expects only the three started loads to count, while the
 * loader still runs work given to it after the clear.
 */
package executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * A stock switch clears the chart-file loader: loads still waiting are dropped, running ones
 * finish.
 */
public class FragmentCacheTest {

    @Test
    public void clearDropsWaitingLoadsOnly() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch started = new CountDownLatch(3);
        CountDownLatch finished = new CountDownLatch(3);
        AtomicInteger runs = new AtomicInteger();
        for (int i = 0; i < 3; i++) {
            FragmentCache.getInstance().execute(() -> {
                started.countDown();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
                runs.incrementAndGet();
                finished.countDown();
            });
        }
        // All three must be running at once before the fourth is queued, so the fourth can only be
        // waiting when clear runs.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        FragmentCache.getInstance().execute(runs::incrementAndGet);

        FragmentCache.getInstance().clear();
        release.countDown();

        assertTrue(finished.await(5, TimeUnit.SECONDS));
        CountDownLatch after = new CountDownLatch(1);
        FragmentCache.getInstance().execute(after::countDown);
        assertTrue(after.await(5, TimeUnit.SECONDS));
        // The count is three, not four, because the queued increment was dropped by clear.
        assertEquals(3, runs.get());
    }
}
