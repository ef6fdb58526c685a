/*
 * Timer task that, on each run, passes its owner's fixed period value to the owner's tick
 * listener, skipping the call while no listener is set.
 */
package com.norvaza.finance.utils;

/**
 * 每次定时到达时回调所属 PeriodicTimer 的监听
 */
class PeriodicTickTask extends PeriodicTimer.PeriodTask {
    final PeriodicTimer periodicTimer;

    /**
     * 具体定时操作
     */
    @Override
    public void run() {
        PeriodicTimer owner = periodicTimer;
        PeriodicTimer.TickListener listener = owner.listener;
        if (listener != null) {
            listener.onTick(PeriodicTimer.getPeriod(owner));
        }
    }

    PeriodicTickTask(PeriodicTimer paramPeriodicTimer) {
        // PeriodTask is an inner class of PeriodicTimer, so its constructor needs the enclosing
        // instance given this way.
        paramPeriodicTimer.super();
        periodicTimer = paramPeriodicTimer;
    }
}
