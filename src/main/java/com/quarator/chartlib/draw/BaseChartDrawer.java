/*
 * Holds the viewport that each drawer reads from and a visibility flag, true by default, which
 * drawers can read through isVisible.
 */
package com.quarator.chartlib.draw;

import com.quarator.chartlib.data.ChartViewport;

public abstract class BaseChartDrawer implements ChartDrawable {

    private boolean visible = true;

    protected ChartViewport chartData;

    public BaseChartDrawer(ChartViewport chartData) {
        this.chartData = chartData;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


}
