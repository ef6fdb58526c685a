/*
 * Draws a one-row marker that shows a price at the chart edge opposite the touched point. While a
 * touch is active, it shows the touch point's y value formatted with a unit. Otherwise, when
 * highlighting, it shows the close of the first selected data set's entry at the touched index. In
 * both modes the marker goes to the right edge when the touch lies left of the visible window's
 * middle, and to the left edge otherwise. Its vertical centre follows the shown value in view
 * coordinates and is clamped inside the matrix bounds.
 */
package com.quarator.chartlib.draw;

import android.content.Context;
import android.graphics.Canvas;

import com.quarator.chartlib.bean.ChartPoint;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;
import com.norvaza.libbase.utils.NumberFormatter;
import app.model2.TextItem;
import chart.entry.StockEntry;
import res.ChartStyles;
import ui.quote.SingleRowView;

public class HighlightMarkerDrawer extends OverlayRenderer {

    /**
     * A single row view reused across draws; each draw that shows it binds new text into it.
     */
    private final SingleRowView marker;

    public HighlightMarkerDrawer(Context mContext, ChartViewport chartData) {
        super(chartData);
        marker = new SingleRowView(mContext, ChartStyles.Colors.HIGHLIGHT_MARKER_BACKGROUND);
    }

    /**
     * Draws nothing when hidden. Touch mode takes precedence over highlight mode, and with neither
     * active nothing is drawn.
     */
    @Override
    public void draw(Canvas canvas) {
        if (!isVisible()) {
            return;
        }

        if (chartData.isTouching()) {

            // A touch with no recorded point yet draws nothing.
            if (!chartData.hasTouchPoint()) {
                return;
            }

            ChartPoint touchPoint = chartData.getTouchPoint();

            // The text is the touch y in data units, so the marker follows the finger rather than
            // any entry's value.
            marker.bind(new TextItem(NumberFormatter.formatTwoDecimalUnit(touchPoint.dataY)));
            // This is the middle index of the visible window. Offset 100 with 60 visible gives
            // 130, so a touch at index 120 puts the marker on the right edge, and a touch at 130
            // or more puts it on the left edge.
            int centerPosition = chartData.getOffset() + chartData.getVisibleCount() / 2;

            ChartMatrix matrix = chartData.getMatrix();
            if (touchPoint.dataX < centerPosition) {
                ChartRect rect = chartData.getMatrix().getBounds();
                // The x is the index just past the window, offset + visibleCount, which the matrix
                // maps to the right edge. The y is the touched value, and the marker is centred on
                // it.
                float[] points = new float[]{chartData.getOffset() + chartData.getVisibleCount(), touchPoint.dataY};
                matrix.transformViewPoints(points);
                // Subtracting the measured width right-aligns the marker against that edge.
                float pointX = points[0] - marker.getMeasuredWidth();
                float pointY = points[1] - marker.getMeasuredHeight() / 2;
                // The bottom clamp runs before the top clamp, so a marker taller than the bounds
                // ends up pinned to the top. Example: bounds top 0 and bottom 400, height 60 and a
                // value at view y 390 give pointY 360, which exceeds 340 and becomes 340.
                if (rect.getRect().bottom - marker.getMeasuredHeight() < pointY) {
                    pointY = rect.getRect().bottom - marker.getMeasuredHeight();
                }
                if (rect.getRect().top > pointY) {
                    pointY = rect.getRect().top;
                }
                marker.drawAt(canvas, pointX, pointY);
            } else {
                ChartRect rect = chartData.getMatrix().getBounds();
                // In the left-edge case, the window's first index maps to the left edge and the
                // marker starts there without a width shift.
                float[] points = new float[]{chartData.getOffset(), touchPoint.dataY};
                matrix.transformViewPoints(points);
                float pointX = points[0];
                float pointY = points[1] - marker.getMeasuredHeight() / 2;
                if (rect.getRect().bottom - marker.getMeasuredHeight() < pointY) {
                    pointY = rect.getRect().bottom - marker.getMeasuredHeight();
                }
                if (rect.getRect().top > pointY) {
                    pointY = rect.getRect().top;
                }
                marker.drawAt(canvas, pointX, pointY);
            }


        } else if (chartData.isHighlighting()) {
            // 高亮状态才显示
            BaseData[] dataSets = chartData.getDataSets();
            // The first selected data set wins; if none is selected, nothing is drawn.
            BaseData selectedDataSet = null;
            for (int i = 0; i < dataSets.length; i++) {
                if (dataSets[i].isSelected()) {
                    selectedDataSet = dataSets[i];
                    break;
                }
            }
            if (selectedDataSet == null) {
                return;
            }

            ChartPoint touchPoint = chartData.getTouchPoint();
            // The touch x is truncated to an entry index, and an index at or past the end of the
            // selected set's list draws nothing.
            if (touchPoint == null || (int) touchPoint.dataX >= selectedDataSet.getValues().size()) return;

            int centerPosition = chartData.getOffset() + chartData.getVisibleCount() / 2;

            ChartMatrix matrix = chartData.getMatrix();
            if (touchPoint.dataX < centerPosition) {
                ChartRect rect = chartData.getMatrix().getBounds();
                // Entries of the selected set are read as StockEntry, and any other entry type
                // fails this cast.
                StockEntry entry = (StockEntry) selectedDataSet.getValues().get((int) touchPoint.dataX);
                // The vertical position follows the entry's close, not the finger's y, so the
                // marker snaps to the data.
                float[] points = new float[]{chartData.getOffset() + chartData.getVisibleCount(), entry.getClose()};
                matrix.transformViewPoints(points);
                float pointX = points[0] - marker.getMeasuredWidth();
                float pointY = points[1] - marker.getMeasuredHeight() / 2;
                if (rect.getRect().bottom - marker.getMeasuredHeight() < pointY) {
                    pointY = rect.getRect().bottom - marker.getMeasuredHeight();
                }
                if (rect.getRect().top > pointY) {
                    pointY = rect.getRect().top;
                }
                // The close is shown with two decimals and no unit, unlike the touch branch.
                marker.bind(new TextItem(NumberFormatter.formatTwoDecimal(entry.getClose())));
                marker.drawAt(canvas, pointX, pointY);
            } else {
                ChartRect rect = chartData.getMatrix().getBounds();
                StockEntry entry = (StockEntry) selectedDataSet.getValues().get((int) touchPoint.dataX);
                float[] points = new float[]{chartData.getOffset(), entry.getClose()};
                matrix.transformViewPoints(points);
                float pointX = points[0];
                float pointY = points[1] - marker.getMeasuredHeight() / 2;
                if (rect.getRect().bottom - marker.getMeasuredHeight() < pointY) {
                    pointY = rect.getRect().bottom - marker.getMeasuredHeight();
                }
                if (rect.getRect().top > pointY) {
                    pointY = rect.getRect().top;
                }
                marker.bind(new TextItem(NumberFormatter.formatTwoDecimal(entry.getClose())));
                marker.drawAt(canvas, pointX, pointY);
            }
        }

    }

    /**
     * Takes a color resource id, not a color value, and passes it to the marker.
     */
    public void setMarkerBackground(@androidx.annotation.ColorRes int res) {
        marker.setBackgroundResource(res);
    }

    /**
     * Also takes a color resource id, which is applied to the marker's text.
     */
    public void setMarkerTextColor(@androidx.annotation.ColorRes int res) {
        marker.setTextColor(res);
    }
}
