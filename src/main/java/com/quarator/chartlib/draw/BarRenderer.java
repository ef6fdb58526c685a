/*
 * Draws nothing unless the overlay is visible and the viewport has both a touch point and a
 * matrix. Otherwise it maps the touched data x to a band in view coordinates, stretches the band
 * over the full plot height and fills it. It then stacks each non-hidden entry's two-decimal value
 * downward from the band's top, at its right edge. The entries are read on every draw, so it shows
 * the list last passed to setEntries.
 */
package com.quarator.chartlib.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.quarator.chartlib.bean.ChartPoint;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;
import com.quarator.chartlib.utils.TextMeasure;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import chart.entry.HeaderEntry;

/**
 * Highlight of the touched bar: a translucent band over the touched slot, with the touched
 * entries' values listed at its top in their data sets' colours.
 */
public class BarRenderer extends OverlayRenderer {

    private final Paint bandPaint = new Paint();
    private final Paint textPaint = new Paint();
    private List<HeaderEntry> entries = new ArrayList<>();

    public BarRenderer(Context context, ChartViewport chartData) {
        super(chartData);
        bandPaint.setStyle(Paint.Style.FILL);
        // Alpha 0x22 out of 255 makes the band about 13 percent opaque, so the bars under it stay
        // visible.
        bandPaint.setColor(Color.argb(0x22, 0x80, 0x80, 0x80));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.sp2px(context, 10f));
    }

    /** The values at the touched index, as the adapter collects them; animate is not used. */
    public void setEntries(List<HeaderEntry> entries, boolean animate) {
        this.entries = entries;
    }

    @Override
    public void draw(Canvas canvas) {
        ChartPoint touchPoint = chartData.getTouchPoint();
        ChartMatrix matrix = chartData.getMatrix();
        if (!isVisible() || touchPoint == null || matrix == null) {
            return;
        }
        // The band is one data unit wide, from dataX to dataX + 1. A touch at x = 4 covers slot 4
        // to 5 before transformViewRect turns it into pixels.
        RectF band = new RectF(touchPoint.dataX, chartData.getTop(), touchPoint.dataX + 1, chartData.getBottom());
        matrix.transformViewRect(band);
        ChartRect bounds = matrix.getBounds();
        // The plot bounds replace top and bottom after the transform, so the band fills the plot
        // height whatever the viewport's value range.
        band.top = bounds.getTop();
        band.bottom = bounds.getBottom();
        canvas.drawRect(band, bandPaint);

        float y = band.top;
        for (HeaderEntry entry : entries) {
            if (entry.isHidden()) {
                continue;
            }
            String text = NumberFormatter.formatTwoDecimalUnit(entry.getValue());
            // y moves down before each draw because drawText takes a baseline. The first value
            // sits one text height plus 2dp below the band top, and each later value one such step
            // lower.
            y += TextMeasure.measureTextHeight(textPaint, text) + DensityUtils.dpToPx(chartData.getContext(), 2);
            textPaint.setColor(entry.getColor());
            canvas.drawText(text, band.right, y, textPaint);
        }
    }
}
