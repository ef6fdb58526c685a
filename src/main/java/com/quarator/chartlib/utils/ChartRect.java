/*
 * Holds a chart's full size and the inner plot rectangle within it, with getters for edges and
 * margins. setRect reads the full size, so setChartSize must be called first.
 */
package com.quarator.chartlib.utils;

import android.graphics.RectF;

public class ChartRect {

    protected float chartWidth = 0;
    protected float chartHeight = 0;

    protected RectF bounds = new RectF();

    public void setChartSize(float chartWidth, float chartHeight) {
        this.chartHeight = chartHeight;
        this.chartWidth = chartWidth;

    }

    public float getChartHeight() {

        return chartHeight;
    }

    public float getChartWidth() {

        return chartWidth;
    }

    public float getBottom() {

        return bounds.bottom;
    }

    public float getHeight() {

        return bounds.height();
    }

    public float getLeft() {

        return bounds.left;
    }

    public RectF getRect() {

        return bounds;
    }

    public float getRight() {

        return bounds.right;
    }

    public float getTop() {

        return bounds.top;
    }

    public float getWidth() {

        return bounds.width();
    }

    public float getBottomMargin() {

        return chartHeight - bounds.bottom;
    }

    public float getLeftEdge() {

        return bounds.left;
    }

    public float getRightMargin() {

        return chartWidth - bounds.right;
    }

    public float getTopEdge() {

        return bounds.top;
    }

    public void setRect(float left, float top, float right, float bottom) {
        // right and bottom are margins from the full size. For example, a 500x300 chart with
        // setRect(40,10,40,20) gives bounds from 40,10 to 460,280, and getRightMargin then returns
        // 40.
        bounds.set(left, top, chartWidth - right, chartHeight - bottom);
    }


}
