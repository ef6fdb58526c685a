package com.quarator.chartlib.draw;

import com.quarator.chartlib.data.ChartViewport;

/**
 * Value axis of the line, bar, scatter and combined charts: the horizontal grid lines with
 * values on the left and the change from the midpoint on the right, as {@link AxisRenderer3}.
 */
public class AxisRenderer extends AxisRenderer3 {

    public AxisRenderer(ChartViewport chartData) {
        super(chartData);
    }
}
