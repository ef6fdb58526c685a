package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

/**
 * Stand-in for the Android-PickerView wheel (com.contrarywind:wheelview, jcenter only); no
 * registry here serves it. Written from this project's calls: a view whose content a fling sets
 * turning, at the speed the gesture gives, until it runs down.
 */
public class WheelView extends View {
    private final OverScroller scroller;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    /** Flings the wheel with a vertical speed in pixels per second, as a fling gesture reports it. */
    public final void scrollBy(float velocityY) {
        scroller.forceFinished(true);
        scroller.fling(0, getScrollY(), 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
