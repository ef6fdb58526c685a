/*
 * Draws the date of the touched entry as a single-row label at the bottom of the plot, centred
 * under the touch x. The date comes from the entry at the touched index in the first data set. The
 * label is positioned in data units and mapped to pixels by the viewport's matrix. It is then kept
 * horizontally inside the matrix bounds before being drawn at that point.
 */
package com.quarator.chartlib.draw;

import android.content.Context;
import android.graphics.Canvas;

import com.quarator.chartlib.bean.ChartPoint;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;

import java.util.List;

import chart.entry.StockEntry;
import app.model2.TextItem;
import ui.quote.SingleRowView;
import res.ChartStyles;

public class MarkerView extends OverlayRenderer {
    SingleRowView markerView;
    private final Placement placement = Placement.OUT;

    /**
     * View placement: inner or out
     */
    public enum Placement {
        OUT,

        INNER
    }

    public MarkerView(Context context, ChartViewport chartData) {
        super(chartData);
        markerView = new SingleRowView(context, ChartStyles.Colors.MARKER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isVisible()) {//不可见状态不绘制
            return;
        }
        BaseData[] chartDatas = chartData.getDataSets();
        ChartPoint touchPoint = chartData.getTouchPoint();
        ChartMatrix chartMatrix = chartData.getMatrix();

        List yVals = chartDatas[0].getValues();
        // A touch index outside the first data set's values draws nothing, so the get below stays
        // in range.
        if (yVals == null
                || yVals.isEmpty()
                || touchPoint.dataX < 0
                || touchPoint.dataX >= yVals.size()) {
            return;
        }
        markerView.bind(new TextItem(((StockEntry) chartDatas[0].getValues().get((int) touchPoint.dataX)).getDate()));
        //位置映射
        float[] pts = new float[2];
        pts[0] = touchPoint.dataX;
        pts[1] = chartData.getBottom();
        chartMatrix.transformViewPoints(pts);

        ChartRect chartRect = chartData.getMatrix().getBounds();
        // The label is centred on x and then clamped. For example, a width of 80, x 30 and a left
        // bound of 0 give −10, which is raised to 0. The right clamp runs first, so a label wider
        // than the bounds ends up aligned to the left bound.
        pts[0] = pts[0] - markerView.getMeasuredWidth() / 2;
        if (pts[0] + markerView.getMeasuredWidth() > chartRect.getRight()) {
            pts[0] = chartRect.getRight() - markerView.getMeasuredWidth();
        }
        if (pts[0] < chartRect.getLeft()) {
            pts[0] = chartRect.getLeft();
        }
        markerView.drawAt(canvas, pts[0], pts[1]);

    }

    public void setMarkerBackground(@androidx.annotation.ColorRes int colorId) {
        markerView.setBackgroundResource(colorId);
    }

    public void setMarkerTextColor(@androidx.annotation.ColorRes int textColor) {
        markerView.setTextColor(textColor);
    }
}
