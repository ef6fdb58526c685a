package com.norvaza.finance.utils;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Repeating timer for screens that poll. After start(context, delay, period) the listener's
 * onRefreshTick runs on the timer's own thread, first after delay ms and then every period ms,
 * until stop(). Ticks are numbered from 1.
 */
public class PollingTimer {

    public interface RefreshListener {
        void onRefreshTick(int tick);
    }

    /**
     * The same callback under the name some screens implement.
     */
    public interface PollingTimerListener extends RefreshListener {
    }

    private final RefreshListener listener;
    private Timer timer;
    private int tick;

    public PollingTimer(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The context is not used. Starting again replaces the running schedule and counts from 1.
     */
    public synchronized void start(Context context, long delay, long period) {
        stop();
        tick = 0;
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                listener.onRefreshTick(++tick);
            }
        }, delay, period);
    }

    /**
     * Cancels the schedule and ends the timer's thread; a tick already running completes.
     */
    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
