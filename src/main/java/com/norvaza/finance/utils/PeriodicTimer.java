package com.norvaza.finance.utils;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器类，按固定间隔回调 TickListener
 */
public class PeriodicTimer {
    /**
     * Each instance owns its own Timer thread, created by schedule() and stopped by cancel().
     */
    Timer timer;

    /**
     * Tick Listener
     */
    public interface TickListener {
        void onTick(int tick);
    }

    /**
     * constructor
     *
     * @param tickListener:传入监听回调
     * @param period:每次回调时传给 onTick 的值
     */
    public PeriodicTimer(TickListener tickListener, int period) {
        // period is not the timer interval. It is the fixed value passed to every onTick call.
        super();
        listener = tickListener;
        _period = period;
    }

    /**
     * constructor
     *
     * @param tickListener:传入监听回调
     */
    public PeriodicTimer(TickListener tickListener) {
        super();
        listener = tickListener;
        // Without a period, onTick always receives 0.
        _period = 0;
    }

    PeriodTask task;

    TickListener listener;
    private final int _period;

    /**
     * 开始定时自动调用onTick()
     *
     * @param context  未使用
     * @param delay:   延迟执行时间，单位：ms
     * @param interval：循环间隔，单位:ms
     */
    public void schedule(Context context, long delay, long interval) {
        try {
            if (task != null) {
                task.cancel();
            }
            if (timer == null) {
                timer = new Timer();
            }
            task = new PeriodicTickTask(this);
            // A negative delay, a non-positive interval, or an already-cancelled Timer throws
            // here. The message is printed and no task runs.
            timer.schedule(task, delay, interval);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * 取消定时
     */
    public void cancel() {
        try {
            // Calling this before schedule throws on the null task; the exception is swallowed, so
            // the call does nothing.
            task.cancel();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * 封装TimerTask使其可以自定义循环周期
     */
    public abstract class PeriodTask extends TimerTask {
        /**
         * 反射方法修改SuperClass内部变量
         *
         * @param cls       SuperClass
         * @param target    对象
         * @param fieldName 要修改的变量名
         * @param value     修改的值
         * @return 是否修改成功
         */
        boolean setField(Class<?> cls, Object target, String fieldName, Object value) {
            // Relies on the superclass declaring a field with exactly this name. Otherwise the
            // stack trace is printed and false is returned.
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target, value);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        public void setPeriod(long miSeconds) {
            setField(TimerTask.class, this, "period", miSeconds);
        }

    }


    static int getPeriod(PeriodicTimer paramPeriodicTimer) {
        return paramPeriodicTimer._period;
    }
}
