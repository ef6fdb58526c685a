/*
 * Overrides onLongPress, onPressMove and onLongPressUp on an OnChartLongPressAdapter, then calls
 * onLongPressStart, onLongPressMove and onLongPressEnd through the listener type. It checks that
 * each call reached its counterpart with its own position.
 */
package listener;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;

/**
 * The group chart reports start, move and end; screens written against the other step names
 * still get each one.
 */
public class OnChartLongPressAdapterTest {

    @Test
    public void stepsReachTheirOtherNames() {
        StringBuilder calls = new StringBuilder();
        OnChartLongPressListener listener = new OnChartLongPressAdapter() {
            @Override
            public void onLongPress(MotionEvent e, int position) {
                calls.append("press").append(position).append(' ');
            }

            @Override
            public void onPressMove(MotionEvent e, int position) {
                calls.append("move").append(position).append(' ');
            }

            @Override
            public void onLongPressUp(MotionEvent e, int position) {
                calls.append("up").append(position);
            }
        };

        // The events are null because the overrides never read them; the distinct positions 3, 4
        // and 5 show which call reached which method.
        listener.onLongPressStart(null, 3);
        listener.onLongPressMove(null, 4);
        listener.onLongPressEnd(null, 5);

        assertEquals("press3 move4 up5", calls.toString());
    }
}
