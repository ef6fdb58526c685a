/*
 * SeekBar that declines every touch, so the thumb cannot be dragged and progress changes only
 * through code.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class NoDragSeekBar extends SeekBar {
    public NoDragSeekBar(Context context) {
        super(context);
    }

    public NoDragSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDragSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unhandled, so the parent may handle it instead.
        return false;
    }
}
