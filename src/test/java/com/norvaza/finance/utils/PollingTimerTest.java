/*
 * Starts a PollingTimer with no initial delay and a 20 ms period, waits on a latch for three
 * ticks, and then stops it. The test checks that ticks are numbered from 1 and that their count
 * stays flat after stop.
 */
package com.norvaza.finance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The polling screens reload on every tick after start and rely on stop to end the ticks.
 */
public class PollingTimerTest {

    @Test
    public void ticksRepeatUntilStopped() throws Exception {
        // Ticks may arrive on another thread while the test reads the list.
        List<Integer> ticks = new CopyOnWriteArrayList<>();
        CountDownLatch threeTicks = new CountDownLatch(3);
        PollingTimer timer = new PollingTimer(tick -> {
            ticks.add(tick);
            threeTicks.countDown();
        });

        timer.start(null, 0L, 20L);
        assertTrue(threeTicks.await(2, TimeUnit.SECONDS));
        timer.stop();

        assertEquals(Integer.valueOf(1), ticks.get(0));
        assertEquals(Integer.valueOf(3), ticks.get(2));
        // Lets a tick already under way at stop land before the baseline count is taken.
        Thread.sleep(50);
        int afterStop = ticks.size();
        Thread.sleep(150);
        assertEquals(afterStop, ticks.size());
    }
}
