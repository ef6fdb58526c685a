/*
 * Turns a fling gesture into wheel scrolling: only the vertical velocity goes to
 * WheelView.scrollBy, the horizontal velocity is dropped, and returning true reports the fling as
 * consumed to the GestureDetector.
 */
package app.ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }
}
