package com.zalvoro.chart.draw;

import android.graphics.Canvas;

public interface LayerDrawer {
    /**
     * Draws one whole layer onto the given canvas.
     */
    void drawLayer(Canvas canvas);
}
