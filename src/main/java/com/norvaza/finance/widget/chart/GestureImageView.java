/*
 * An image view that turns a tap into one click and a held long press into repeated clicks until
 * the finger lifts. Touches go to a gesture detector. Its long-press callback starts a Timer that
 * posts a message to a Handler every 100 ms. The Handler calls performClick while longPressing is
 * set, and cancels the timer on the first tick after onTouchEvent clears the flag on up or cancel.
 */
package com.norvaza.finance.widget.chart;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GestureDetectorCompat;

import java.util.Timer;
import java.util.TimerTask;

public class GestureImageView extends AppCompatImageView implements GestureDetector.OnGestureListener {
    private Timer longPressTimer;
    private boolean longPressing = false;
    private GestureDetectorCompat gestureDetector;

    /**
     * A Handler built with no Looper binds to the thread that creates the view, so performClick
     * runs there even though the timer ticks on its own thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (longPressing) {
                performClick();
            } else {
                longPressTimer.cancel();
            }
        }
    };

    private void startLongPressTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        // Cancels any earlier timer so that only one repeat loop runs at a time.
        if (longPressTimer != null) {
            longPressTimer.cancel();
        }
        longPressTimer = new Timer();
        // A delay of 0 clicks right away, then once every 100 ms.
        longPressTimer.schedule(task, 0, 100);
    }

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector();
    }

    private void initGestureDetector() {
        gestureDetector = new GestureDetectorCompat(getContext(), this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only clears the flag; the same event still reaches the detector, which needs the
                // up to finish a tap.
                longPressing = false;
                break;
        }

        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on down keeps the rest of the gesture coming, without which neither tap
        // nor long press is detected.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        performClick();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // The flag check stops a second long-press callback from restarting the timer.
        if (!longPressing) {
            startLongPressTimer();
            longPressing = true;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
