/*
 * A ViewPager that reports the start and end of each touch to an optional listener, then hands
 * every event on to the normal paging logic unchanged. A down event calls onTouchDown, while up,
 * cancel and outside events call onTouchUp; the event is never consumed here, so swiping behaves
 * as in the base class.
 */
package com.norvaza.finance.widget.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class HomeAutoViewPager extends ViewPager {

    public HomeAutoViewPager(@NonNull Context context) {
        super(context);
    }

    public HomeAutoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The raw action is compared, so a second finger's pointer-down or pointer-up matches no
        // case and fires no callback.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) touchListener.onTouchDown();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (touchListener != null) touchListener.onTouchUp();
        }
        return super.dispatchTouchEvent(event);
    }


    public interface HomeVideoTouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    /**
     * Stays null until set; each dispatch checks it before calling.
     */
    private HomeVideoTouchListener touchListener;

    public void setOnHomeVideoTouchListener(HomeVideoTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
