/*
 * Base for renderers that draw from shared chart state alone, taking only a canvas.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;

import com.quarator.chartlib.data.ChartViewport;

public abstract class OverlayRenderer extends BaseChartDrawer {
    public OverlayRenderer(ChartViewport chartViewport) {
        super(chartViewport);
    }

    public abstract void draw(Canvas canvas);
}
