/*
 * Draws a QuoteThreeRowView marker card for the touched chart position, titled with the date of
 * the entry under the touch. In single-selection mode it needs a touch point and reads the date
 * from the first data set; in multi-selection mode it also needs a selected data set. The card
 * goes on the side opposite the touch: at 0.5dp when the touch is in the right half of the visible
 * window, or ending at the window's right edge when the touch is in the left half. setData and the
 * style setters configure the same card that draw paints.
 */
package com.quarator.chartlib.draw;

import android.content.Context;
import android.graphics.Canvas;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.quarator.chartlib.bean.ChartPoint;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

import chart.entry.HeaderEntry;
import chart.entry.StockEntry;
import app.model2.ItemGroup;
import ui.quote.QuoteThreeRowView;
import res.ChartStyles;

public class MarkerRenderer extends OverlayRenderer {

    /**
     * Created once per renderer and reused on every draw, so content set through setData persists
     * between frames.
     */
    private final QuoteThreeRowView markerView;

    /**
     * Kept for dp conversion and drawable lookup.
     */
    private final Context context;

    public MarkerRenderer(Context context, ChartViewport chartViewport) {
        super(chartViewport);
        this.context = context;
        markerView = new QuoteThreeRowView(context, ChartStyles.Colors.THREE_ROW_MARKER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isVisible()) {
            return;
        }
        BaseData<? extends StockEntry>[] realtimeDataSets = chartData.getDataSets();
        if (chartData.isSingleSelection()) {
            if (chartData.hasTouchPoint()) {
                ChartPoint touchPoint = chartData.getTouchPoint();
                // dataX is truncated to an entry index; a touch past the last entry draws nothing.
                if ((int) touchPoint.dataX >= realtimeDataSets[0].getValues().size()) return;
                if (touchPoint.dataY > 10000f || touchPoint.dataY < -10000f) {
                    markerView.setTitle(realtimeDataSets[0].getValues().get((int) touchPoint.dataX).getDate());

                } else {
                    markerView.setTitle(realtimeDataSets[0].getValues().get((int) touchPoint.dataX).getDate());

                }

                // Midpoint of the visible window, e.g. startIndex 100 and 60 visible entries give
                // 130; a touch at 120 puts the card on the right.
                int center = chartData.getStartIndex() + (chartData.getVisibleCount() / 2);
                ChartMatrix matrix1 = chartData.getMatrix();

                if (touchPoint.dataX < center) {
                    ChartRect bounds = chartData.getMatrix().getBounds();
                    // The window's right edge is mapped to view pixels so the card's right side
                    // lines up with it; only the x of this point is used.
                    float[] f = {chartData.getStartIndex() + chartData.getVisibleCount(), touchPoint.dataY};
                    matrix1.transformViewPoints(f);
                    float left = f[0] - markerView.getMeasuredWidth();
                    float top = f[1] - markerView.getMeasuredHeight() / 2;
                    float bottom = bounds.getRect().bottom - markerView.getMeasuredHeight() >= top ? top : bounds.getRect().bottom - markerView.getMeasuredHeight();
                    top = bounds.getRect().top <= bottom ? bottom : bounds.getRect().top;
                    // The card's left is shifted a further 0.5dp, and 0.5dp is passed as the
                    // second coordinate.
                    markerView.drawAt(canvas, left - DensityUtils.toPx(context, 0.5f), DensityUtils.toPx(context, 0.5f));


                } else {
                    ChartRect bounds = chartData.getMatrix().getBounds();
                    float[] f = {chartData.getStartIndex(), touchPoint.dataY};
                    matrix1.transformViewPoints(f);
                    float top = f[1] - markerView.getMeasuredHeight() / 2;
                    float bottom = bounds.getRect().bottom - markerView.getMeasuredHeight() >= top ? top : bounds.getRect().bottom - markerView.getMeasuredHeight();
                    top = bounds.getRect().top <= bottom ? bottom : bounds.getRect().top;
                    // For a touch in the right half, the card is drawn at 0.5dp on both
                    // coordinates.
                    markerView.drawAt(canvas, DensityUtils.toPx(context, 0.5f), DensityUtils.toPx(context, 0.5f));


                }

            }
        } else if (chartData.isMultiSelection()) {
            BaseData<? extends StockEntry>[] selectableDataSets = chartData.getDataSets();
            BaseData<? extends StockEntry> realtimeDataSet = null;
            // The first data set flagged as selected is the one used; if none is selected, no
            // marker is drawn.
            for (int i = 0; i < selectableDataSets.length; i++) {
                if (selectableDataSets[i].isSelected()) {
                    realtimeDataSet = selectableDataSets[i];
                    break;
                }
            }
            if (realtimeDataSet == null) return;
            ChartPoint touchPoint = chartData.getTouchPoint();
            // The index must exist both in the selected set and in the first set, which supplies
            // the date.
            if (touchPoint == null || (int) touchPoint.dataX >= realtimeDataSet.getValues().size()
                    || (int) touchPoint.dataX >= realtimeDataSets[0].getValues().size()) return;


            int center = chartData.getStartIndex() + (chartData.getVisibleCount() / 2);
            ChartMatrix matrix1 = chartData.getMatrix();

            if (touchPoint.dataX < center) {
                ChartRect bounds = chartData.getMatrix().getBounds();
                StockEntry stockEntry = realtimeDataSet.getValues().get((int) touchPoint.dataX);
                // The selected entry's close is mapped together with the right edge, but only the
                // x result places the card.
                float[] f = {chartData.getStartIndex() + chartData.getVisibleCount(), stockEntry.getClose()};
                matrix1.transformViewPoints(f);
                float left = f[0] - markerView.getMeasuredWidth();
                float top = f[1] - markerView.getMeasuredHeight() / 2;
                float bottom = bounds.getRect().bottom - markerView.getMeasuredHeight() >= top ? top : bounds.getRect().bottom - markerView.getMeasuredHeight();
                top = bounds.getRect().top <= bottom ? bottom : bounds.getRect().top;
                markerView.setTitle(realtimeDataSets[0].getValues().get((int) touchPoint.dataX).getDate());
                markerView.drawAt(canvas, left - DensityUtils.toPx(context, 0.5f), DensityUtils.toPx(context, 0.5f));


            } else {
                ChartRect bounds = chartData.getMatrix().getBounds();
                StockEntry stockEntry = realtimeDataSet.getValues().get((int) touchPoint.dataX);
                float[] f = {chartData.getStartIndex(), stockEntry.getClose()};
                matrix1.transformViewPoints(f);
                float top = f[1] - markerView.getMeasuredHeight() / 2;
                float bottom = bounds.getRect().bottom - markerView.getMeasuredHeight() >= top ? top : bounds.getRect().bottom - markerView.getMeasuredHeight();
                top = bounds.getRect().top <= bottom ? bottom : bounds.getRect().top;
                markerView.setTitle(realtimeDataSets[0].getValues().get((int) touchPoint.dataX).getDate());


                markerView.drawAt(canvas, DensityUtils.toPx(context, 0.5f), DensityUtils.toPx(context, 0.5f));

            }
        }
    }

    /**
     * Binds header entries to the card, wrapped in an ItemGroup with the date flag; draw then
     * paints that content.
     */
    public void setData(List<HeaderEntry> headerEntries, final boolean isDrawDate) {
        markerView.bind(new ItemGroup(headerEntries, isDrawDate));
    }

    public void setBackgroundColorRes(@ColorRes int colorRes) {
        markerView.setBackgroundResource(colorRes);
    }

    public void setBackgroundDrawableRes(@DrawableRes int drawableRes) {
        // The drawable is resolved through the stored context.
        markerView.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    public void setTextColorRes(@ColorRes int colorRes) {
        markerView.setTextColor(colorRes);
    }
}
