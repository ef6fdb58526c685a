/*
 * A CoordinatorLayout that tells an optional listener when a touch gesture goes down and up, then
 * passes every event on to normal dispatch unchanged. Because the hook is in dispatchTouchEvent,
 * the callbacks fire before child views handle the event.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 在按下和抬起时回调 OnDownUpListener 的布局
 */

public class TouchInterceptLayout extends CoordinatorLayout {
    private OnDownUpListener touchListener;
    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a first finger down and the last finger up match; secondary-finger
        // ACTION_POINTER_DOWN/UP events match neither case, and a gesture ending in ACTION_CANCEL
        // gives onDown with no matching onUp.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onDown();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    touchListener.onUp();
                }
                break;
        }
        return super.dispatchTouchEvent(ev); // 放行给子View 处理
    }

    public void setOnDownUpListener(OnDownUpListener onDownUpListener) {
        this.touchListener = onDownUpListener;
    }

    public interface OnDownUpListener{
        void onUp();
        void onDown();
    }
}
