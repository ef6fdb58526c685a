/*
 * A PointF whose x and y keep the screen position, while dataX and dataY, filled by setData, keep
 * the matching data position.
 */
package com.quarator.chartlib.bean;

import android.graphics.PointF;

public class ChartPoint extends PointF {
    public float dataX;
    public float dataY;
    public void setData(float x, float y){
        this.dataX = x;
        this.dataY = y;
    }
    public ChartPoint() {
        super();
    }

    public ChartPoint(float x, float y) {
        super(x, y);
    }
}
