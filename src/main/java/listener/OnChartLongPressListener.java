package listener;

import android.view.MotionEvent;

/**
 * Long press on a group chart: start, each move and release, each with the data index under
 * the finger (-1 when the chart has no data).
 */
public interface OnChartLongPressListener {
    void onLongPressStart(MotionEvent e, int position);

    void onLongPressMove(MotionEvent e, int position);

    void onLongPressEnd(MotionEvent e, int position);
}
