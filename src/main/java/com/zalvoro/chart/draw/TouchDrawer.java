package com.zalvoro.chart.draw;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

public interface TouchDrawer<T> {

    /**
     * Draws the entities using the current touch event.
     */
    void drawWithTouch(Canvas canvas, List<T> entities, MotionEvent event);

}
