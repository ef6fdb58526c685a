/*
 * Counts down from 60 once start() is called, showing the remaining seconds and staying
 * unclickable until zero, then restoring its idle label and clickability. A java.util.Timer task
 * on a background thread reads and decrements secondsLeft each second and posts the value to the
 * Handler, which changes the text. secondsLeft holds 10 while idle, and detaching from the window
 * stops the timer, drops queued messages and restores the idle state.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTextView extends TextView {

    /**
     * 10 marks the idle state; startCountdown overwrites it with 60, and the handler and
     * onDetachedFromWindow put it back.
     */
    private int secondsLeft = 10;
    private Timer timer;
    private TimerTask timerTask;

    public CountdownTextView(Context context) {
        super(context);
        init(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 carries the value before the task decremented it, so the label runs 60, 59 … 1,
            // and the message carrying 0, about 60 seconds after start, ends the countdown.
            if (msg.what == 0) {
                int second = msg.arg1;
                setText(msg.arg1 + "s后重新获取");
                setClickable(false);
                if (second <= 0) {
                    setText("获取验证码");
                    setClickable(true);
                    secondsLeft=10;
                    setClickable(true);

                    cancelTimer();
                } else {
                    setClickable(false);
                }
            }
        }
    };

    public void start() {
        startCountdown();
    }

    private void startCountdown() {
        secondsLeft=60;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new CountdownTask();
        }
        // Delay 0 sends the first tick (60) at once; later ticks follow every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {

        super.setOnClickListener(l);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer is stopped and queued ticks removed before the text reset, so no late tick can
        // overwrite the idle label.
        cancelTimer();
        handler.removeMessages(0);
        if (secondsLeft != 10) {
            setText("获取验证码");
            setClickable(true);
            secondsLeft = 10;
        }
    }

    /** Cancels and drops the timer and its task; the next start creates new ones. */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = null;
        timerTask = null;
    }

    private class CountdownTask extends TimerTask {

        @Override
        public void run() {
            Message message = handler.obtainMessage();
            message.what = 0;
            message.arg1 = secondsLeft;
            secondsLeft--;
            handler.sendMessage(message);
        }
    }

}
