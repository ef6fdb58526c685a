/*
 * Strokes the visible entries of a line data set as solid polylines, using the data set's color
 * and width. Points are placed in data space, with x at the absolute index plus 0.5 and y at the
 * entry value, and each run is mapped by the ChartMatrix before drawing. Hidden or NaN entries end
 * a run; null entries are skipped, and the run continues past them.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.LineDataSet;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.CodedValueEntry;

public class LineRenderer extends SeriesRenderer<LineDataSet<CodedValueEntry>> {
    /**
     * Shared paint, reconfigured at the start of every draw.
     */
    private final Paint paint = new Paint();

    public LineRenderer(ChartViewport chartViewport) {
        super(chartViewport);
    }

    @Override
    public void draw(Canvas canvas, LineDataSet<CodedValueEntry> dataSet, int animatedEntries) {

        ArrayList<CodedValueEntry> entries = (ArrayList<CodedValueEntry>) dataSet.getValues();
        entries = (ArrayList<CodedValueEntry>) entries.clone();
        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();
        float lineWidth = DensityUtils.toPx(chartData.getContext(), dataSet.getWidth());
        paint.setColor(dataSet.getColor());
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        if (entries == null || entries.isEmpty()) {
            return;
        }
        int totalSize = entries.size();
        // Clamps the window to the list bounds; e.g. endIndex 120 on a 100-entry list becomes 99.
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (endIndex >= totalSize) {
            endIndex = totalSize - 1;
        }

        ChartMatrix matrix = chartData.getMatrix();

        Path path = new Path();
        // The window includes endIndex, hence the + 1.
        List<CodedValueEntry> visibleEntries = entries.subList(startIndex, endIndex + 1);

        totalSize = visibleEntries.size();
        // While animating, only the first animatedEntries points are drawn; e.g. 8 of 30 draws
        // indices 0 to 7. The else branch runs the same loop over the whole window.
        if (animatedEntries < totalSize) {

            for (int i = 0; i < animatedEntries; i++) {
                CodedValueEntry chartEntry = visibleEntries.get(i);

                // A null entry is passed over without ending the run.
                if (chartEntry == null) continue;
                if (!chartEntry.isVisible() || !(Float.compare(chartEntry.getValue(), Float.NaN) != 0)) {
                    // Strokes the run this gap ends, so no segment joins points across it.
                    if (!path.isEmpty()) {
                        matrix.transformViewPath(path);
                        canvas.drawPath(path, paint);
                        path.reset();
                    }
                    continue;
                }
                if (path.isEmpty()) {
                    // The first point of a run uses moveTo; later points extend it.
                    path.moveTo(startIndex + i + 0.5f, chartEntry.getValue());
                } else {
                    path.lineTo(startIndex + i + 0.5f, chartEntry.getValue());
                }

            }
            // Draws the run left open after the last point.
            if (!path.isEmpty()) {
                matrix.transformViewPath(path);

                canvas.drawPath(path, paint);
                path.reset();
            }

        } else {

            for (int i = 0; i < totalSize; i++) {
                CodedValueEntry chartEntry = visibleEntries.get(i);

                if (chartEntry == null) continue;
                if (!chartEntry.isVisible() || !(Float.compare(chartEntry.getValue(), Float.NaN) != 0)) {
                    if (!path.isEmpty()) {
                        matrix.transformViewPath(path);
                        canvas.drawPath(path, paint);
                        path.reset();
                    }
                    continue;
                }
                if (path.isEmpty()) {
                    path.moveTo(startIndex + i + 0.5f, chartEntry.getValue());
                } else {
                    path.lineTo(startIndex + i + 0.5f, chartEntry.getValue());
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
