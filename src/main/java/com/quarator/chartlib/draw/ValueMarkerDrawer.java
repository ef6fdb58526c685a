/*
 * Draws a five-row quote panel beside the touched point, titled with the date of the first data
 * set's entry at the touched index. The row contents come only from setEntries; draw sets just the
 * title and the position. While touching, the vertical centre follows the finger's value. When
 * highlighting, it follows the close of the first selected data set's entry at that index.
 * Horizontally the panel sits 50 pixels right of the touch x when the touch lies left of the
 * visible window's middle, and 170dp to its left otherwise; vertically it is clamped inside the
 * matrix bounds.
 */
package com.quarator.chartlib.draw;

import android.content.Context;
import android.graphics.Canvas;

import com.quarator.chartlib.bean.ChartPoint;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;
import com.norvaza.libbase.utils.DensityUtils;
import app.model2.ItemGroup;
import chart.entry.HeaderEntry;
import chart.entry.StockEntry;
import res.ChartStyles;
import ui.quote.QuoteFiveRowView;

import java.util.List;

/**
 * 类描述：  详情值的显示
 */
public class ValueMarkerDrawer extends OverlayRenderer {


    /**
     * A reused five-row view whose rows persist between draws until setEntries binds new ones.
     */
    private final QuoteFiveRowView marker;

    public ValueMarkerDrawer(Context context, ChartViewport chartViewport) {
        super(chartViewport);

        marker = new QuoteFiveRowView(context, ChartStyles.Colors.VALUE_MARKER_BACKGROUND);
    }



    /**
     * Touch mode takes precedence over highlight mode. When hidden, or when neither mode is
     * active, nothing is drawn.
     */
    @Override
    public void draw(Canvas canvas) {

        if (!isVisible()) {
            return;
        }
        // The first data set supplies the date title in both modes, so at least one data set must
        // exist whenever the panel is shown.
        BaseData[] dataSets = chartData.getDataSets();

        if (chartData.isTouching()) {

            if (!chartData.hasTouchPoint()) {
                return;
            }

            ChartPoint touchPoint = chartData.getTouchPoint();
            // The truncated touch index must fall inside the first set's list; otherwise nothing
            // is drawn.
            if ((int) touchPoint.dataX >= dataSets[0].getValues().size()) return;
            if (touchPoint.dataY > 10000 || touchPoint.dataY < -10000) {

                marker.setTitle(((StockEntry)dataSets[0].getValues().get((int) touchPoint.dataX)).getDate());
            } else {
                marker.setTitle(((StockEntry)dataSets[0].getValues().get((int) touchPoint.dataX)).getDate());
            }

            // This is the window's middle index. Offset 100 with 60 visible gives 130, so a touch
            // at 120 puts the panel to the right of the finger.
            int centerPosition = chartData.getOffset() + chartData.getVisibleCount() / 2;

            ChartMatrix matrix = chartData.getMatrix();
            if (touchPoint.dataX < centerPosition) {
                ChartRect rect = chartData.getMatrix().getBounds();
                // Only the transformed y is used, to centre the panel on the touched value.
                float[] points = new float[]{chartData.getOffset() + chartData.getVisibleCount(), touchPoint.dataY};
                matrix.transformViewPoints(points);
                marker.getMeasuredWidth();
                float pointY = points[1] - marker.getMeasuredHeight() / 2;
                // The bottom clamp runs before the top clamp, so a panel taller than the bounds
                // ends up pinned to the top.
                if (rect.getRect().bottom - marker.getMeasuredHeight() < pointY) {
                    pointY = rect.getRect().bottom - marker.getMeasuredHeight();
                }
                if (rect.getRect().top > pointY) {
                    pointY = rect.getRect().top;
                }

                // touchPoint.x is used directly as a canvas x, so the panel starts 50 pixels right
                // of the finger.
                marker.drawAt(canvas, touchPoint.x + 50f, pointY);
            } else {
                ChartRect rect = chartData.getMatrix().getBounds();
                float[] points = new float[]{chartData.getOffset(), touchPoint.dataY};
                matrix.transformViewPoints(points);
                float pointY = points[1] - marker.getMeasuredHeight() / 2;
                if (rect.getRect().bottom - marker.getMeasuredHeight() < pointY) {
                    pointY = rect.getRect().bottom - marker.getMeasuredHeight();
                }
                if (rect.getRect().top > pointY) {
                    pointY = rect.getRect().top;
                }

                // The panel starts 170dp left of the finger, which is 340 pixels at density 2.
                marker.drawAt(canvas, touchPoint.x - DensityUtils.dp2px(chartData.getContext(), 170f), pointY);
            }


        } else if (chartData.isHighlighting()) {
            // 高亮状态才显示
            BaseData[] selectableDataSets = chartData.getDataSets();
            BaseData selectedDataSet = null;
            for (int i = 0; i < selectableDataSets.length; i++) {
                if (selectableDataSets[i].isSelected()) {
                    selectedDataSet = selectableDataSets[i];
                    break;
                }
            }
            if (selectedDataSet == null) {
                return;
            }

            ChartPoint touchPoint = chartData.getTouchPoint();
            // The value comes from the selected set and the title from the first set, so the index
            // must be valid in both lists.
            if (touchPoint == null || (int) touchPoint.dataX >= selectedDataSet.getValues().size()
                    || (int) touchPoint.dataX >= dataSets[0].getValues().size()) return;

            int centerPosition = chartData.getOffset() + chartData.getVisibleCount() / 2;

            ChartMatrix matrix = chartData.getMatrix();
            if (touchPoint.dataX < centerPosition) {
                ChartRect rect = chartData.getMatrix().getBounds();
                // Entries are read as StockEntry, and the entry's close sets the vertical centre
                // instead of the finger.
                StockEntry entry = (StockEntry) selectedDataSet.getValues().get((int) touchPoint.dataX);
                float[] points = new float[]{chartData.getOffset() + chartData.getVisibleCount(), entry.getClose()};
                matrix.transformViewPoints(points);
                marker.getMeasuredWidth();
                float pointY = points[1] - marker.getMeasuredHeight() / 2;
                if (rect.getRect().bottom - marker.getMeasuredHeight() < pointY) {
                    pointY = rect.getRect().bottom - marker.getMeasuredHeight();
                }
                if (rect.getRect().top > pointY) {
                    pointY = rect.getRect().top;
                }
                marker.setTitle(((StockEntry)dataSets[0].getValues().get((int) touchPoint.dataX)).getDate());
                marker.drawAt(canvas, touchPoint.x + 50f, pointY);
            } else {
                ChartRect rect = chartData.getMatrix().getBounds();
                StockEntry entry = (StockEntry) selectedDataSet.getValues().get((int) touchPoint.dataX);
                float[] points = new float[]{chartData.getOffset(), entry.getClose()};
                matrix.transformViewPoints(points);
                float pointY = points[1] - marker.getMeasuredHeight() / 2;
                if (rect.getRect().bottom - marker.getMeasuredHeight() < pointY) {
                    pointY = rect.getRect().bottom - marker.getMeasuredHeight();
                }
                if (rect.getRect().top > pointY) {
                    pointY = rect.getRect().top;
                }
                marker.setTitle(((StockEntry)dataSets[0].getValues().get((int) touchPoint.dataX)).getDate());
                marker.drawAt(canvas, touchPoint.x - DensityUtils.dp2px(chartData.getContext(), 170f), pointY);
            }
        }

    }

    /**
     * Supplies the rows shown in the panel, which stay until the next call. refreshAll is passed
     * to the item group unchanged.
     */
    public void setEntries(List<HeaderEntry> headerEntryList, boolean refreshAll) {
        marker.bind(new ItemGroup(headerEntryList, refreshAll));
    }

    /**
     * Takes a color resource id and passes it to the panel.
     */
    public void setMarkerBackground(@androidx.annotation.ColorRes int res) {
        marker.setBackgroundResource(res);
    }

    public void setMarkerTextColor(@androidx.annotation.ColorRes int res) {
        marker.setTextColor(res);
    }
}
