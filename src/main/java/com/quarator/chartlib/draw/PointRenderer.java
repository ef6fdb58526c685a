/*
 * Draws each visible, non-NaN value in the visible window as a single dot at the centre of its
 * index slot. The paint's stroke width, converted from the series' dp value, sets the dot size.
 * Each point is mapped to screen space through the viewport's ChartMatrix before it is drawn.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.PointSeries;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.ScalarEntry;

/**
 * pointChart的renderer
 */
public class PointRenderer extends SeriesRenderer<PointSeries<ScalarEntry>> {

    private final Paint paint = new Paint();

    public PointRenderer(ChartViewport viewport) {
        super(viewport);
    }

    @Override
    public void draw(Canvas canvas, PointSeries<ScalarEntry> series, int granularity) {
        ArrayList<ScalarEntry> temp = (ArrayList<ScalarEntry>) ((ArrayList<ScalarEntry>) series.getEntries()).clone();
        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();

        float linewidth = DensityUtils.dipToPx(chartData.getContext(), series.getLineWidth());
        paint.setColor(series.getColor());
        paint.setStrokeWidth(linewidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        if (temp == null || temp.isEmpty()) return;

        int len = temp.size();
        if (startIndex < 0) startIndex = 0;
        if (endIndex >= len) endIndex = len - 1;

        ChartMatrix mHelper = chartData.getMatrix();

        // One two-element buffer is reused for every point; transformViewPoints overwrites it with
        // screen coordinates that are then read back.
        float[] mCoordinates = new float[2];
        List<ScalarEntry> resPoint = temp.subList(startIndex, endIndex + 1);
        int resLen = resPoint.size();
        for (int i = 0; i < resLen && i <= resPoint.size(); i++) {
            ScalarEntry entry = resPoint.get(i);
            if (entry != null) {
                if (entry.isVisible() && Float.compare(entry.getValue(), Float.NaN) != 0) {
                    // For example, startIndex 10 and i 3 place the dot at data x 13.5 before the
                    // transform.
                    mCoordinates[0] = (float) (startIndex + i + 0.5);
                    mCoordinates[1] = entry.getValue();
                    mHelper.transformViewPoints(mCoordinates);
                    canvas.drawPoint(mCoordinates[0], mCoordinates[1], paint);
                }
            }
        }
    }
}
