package listener;

import android.view.MotionEvent;

/**
 * {@link OnChartLongPressListener} with empty steps, to override only those needed. The
 * screens also name the steps {@code onLongPressDown}/{@code onLongPress} (start),
 * {@code onPressMove} (move) and {@code onLongPressUp}/{@code onPressUp} (release); each main
 * step passes on to those.
 */
public abstract class OnChartLongPressAdapter implements OnChartLongPressListener {

    @Override
    public void onLongPressStart(MotionEvent e, int position) {
        onLongPressDown(e, position);
    }

    @Override
    public void onLongPressMove(MotionEvent e, int position) {
        onPressMove(e, position);
    }

    @Override
    public void onLongPressEnd(MotionEvent e, int position) {
        onLongPressUp(e, position);
    }

    public void onLongPressDown(MotionEvent e, int position) {
        onLongPress(e, position);
    }

    public void onLongPress(MotionEvent e, int position) {
    }

    public void onPressMove(MotionEvent e, int position) {
    }

    public void onLongPressUp(MotionEvent e, int position) {
        onPressUp(e, position);
    }

    public void onPressUp(MotionEvent e, int position) {
    }
}
