/*
 * Strokes the visible entries of a single-value series as dashed polylines in the data set's color
 * and width. Points sit at index plus 0.5 in data space, and each run is mapped through the
 * ChartMatrix just before drawing. A hidden or NaN entry ends a run, while a null entry is skipped
 * without breaking it, so the line bridges nulls. Two loops differ only in their bound: the first
 * animatedEntries points while animating, otherwise the whole window.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.DashData;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.SingleValueEntry;

public class DashedLineRenderer extends SeriesRenderer<DashData<SingleValueEntry>> {

    private final Paint paint = new Paint();

    /**
     * Dash pattern of 8 pixels drawn and 4 pixels skipped, starting at phase 0.
     */
    private DashPathEffect dashEffect = new DashPathEffect(new float[]{8, 4}, 0);

    public DashedLineRenderer(ChartViewport chartViewport) {
        super(chartViewport);
    }

    @Override
    public void draw(Canvas canvas, DashData<SingleValueEntry> dataSet, int animatedEntries) {
        ArrayList<SingleValueEntry> entries = (ArrayList<SingleValueEntry>) dataSet.getValues();
        entries = (ArrayList<SingleValueEntry>) entries.clone();
        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();
        float lineWidth = DensityUtils.toPx(chartData.getContext(), dataSet.getWidth());
        // The paint is shared across calls, so every property is set again on each draw.
        paint.setColor(dataSet.getColor());
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(dashEffect);
        paint.setAntiAlias(true);
        if (entries == null || entries.isEmpty()) {
            return;
        }
        int totalSize = entries.size();
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (endIndex >= totalSize) {
            endIndex = totalSize - 1;
        }
        ChartMatrix matrix = chartData.getMatrix();
        Path path = new Path();
        // The window runs from startIndex to endIndex inclusive after clamping, e.g. start 10 and
        // end 29 give 20 entries.
        List<SingleValueEntry> visibleEntries = entries.subList(startIndex, endIndex + 1);
        totalSize = visibleEntries.size();
        // With animatedEntries 5 and 20 visible entries, only indices 0 to 4 are drawn;
        // animatedEntries of 20 or more draws all.
        if (animatedEntries < totalSize) {
            for (int i = 0; i < animatedEntries; i++) {
                SingleValueEntry chartEntry = visibleEntries.get(i);
                if (chartEntry == null) continue;
                if (chartEntry.isVisible() && Float.compare(chartEntry.getValue(), Float.NaN) != 0) {
                    if (path.isEmpty()) {
                        path.moveTo(startIndex + i + 0.5f, chartEntry.getValue());
                    } else {
                        path.lineTo(startIndex + i + 0.5f, chartEntry.getValue());
                    }
                } else {
                    // Flushes the run that this gap ends; the next valid point begins with moveTo.
                    if (!path.isEmpty()) {
                        matrix.transformViewPath(path);
                        canvas.drawPath(path, paint);
                        path.reset();
                    }
                }
            }
            // Strokes the run still open after the last point.
            if (!path.isEmpty()) {
                matrix.transformViewPath(path);
                canvas.drawPath(path, paint);
                path.reset();
            }
        } else {
            // Full pass, following the same rules as the animated loop above.
            for (int i = 0; i < totalSize; i++) {
                SingleValueEntry chartEntry = visibleEntries.get(i);
                if (chartEntry != null) {
                    if (chartEntry.isVisible() && Float.compare(chartEntry.getValue(), Float.NaN) != 0) {
                        if (path.isEmpty()) {
                            path.moveTo(startIndex + i + 0.5f, chartEntry.getValue());
                        } else {
                            path.lineTo(startIndex + i + 0.5f, chartEntry.getValue());
                        }
                    } else {
                        if (!path.isEmpty()) {
                            matrix.transformViewPath(path);
                            canvas.drawPath(path, paint);
                            path.reset();
                        }
                    }
                }
            }
            if (!path.isEmpty()) {
                matrix.transformViewPath(path);
                canvas.drawPath(path, paint);
                path.reset();
            }
        }
    }

}
