package listener;

import android.view.MotionEvent;

/**
 * Implemented by charts inside a group chart that follow a long press themselves (a cross
 * line, say). The events are already in the chart's own coordinates.
 */
public interface OnChartTouchListener {
    void onChartLongPress(MotionEvent event);

    void onTouchMove(MotionEvent event);

    void onTouchUp(MotionEvent event);
}
