/*
 * Draws a polyline through the visible entries of a step data set, passing each entry's level
 * straight to Paint.setColor as its color. Points are built in data space, with x at the entry
 * index plus 0.5, and each finished run is mapped through the shared ChartMatrix before it is
 * stroked. Invisible or NaN entries end the current run. When the first visible entry is selected,
 * a color change starts the new run at the previous point, so the joining segment takes the new
 * color; otherwise the joining segment keeps the old color.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.StepDataSet;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.ExtraValueEntry;

public class ColoredLineRenderer extends SeriesRenderer<StepDataSet<ExtraValueEntry>> {

    /**
     * One paint is reused across draws: style and anti-aliasing are set once here, while width and
     * color change per draw and per run.
     */
    private final Paint paint = new Paint();

    public ColoredLineRenderer(ChartViewport chartViewport) {
        super(chartViewport);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

    }

    @Override
    public void draw(Canvas canvas, StepDataSet<ExtraValueEntry> dataSet, int animatedEntries) {

        ArrayList<ExtraValueEntry> entries = (ArrayList<ExtraValueEntry>) dataSet.getValues();
        // Works on a shallow copy, so the sublist below is taken from this snapshot rather than
        // from the data set's own list.
        entries = (ArrayList<ExtraValueEntry>) entries.clone();
        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();
        float lineWidth = DensityUtils.toPx(chartData.getContext(), dataSet.getWidth());

        paint.setStrokeWidth(lineWidth);
        if (entries == null || entries.isEmpty()) {
            return;
        }
        int totalSize = entries.size();
        // Clamps the window to the list: a negative start becomes 0 and an end past the last entry
        // becomes size - 1.
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (endIndex >= totalSize) {
            endIndex = totalSize - 1;
        }
        ChartMatrix matrix = chartData.getMatrix();
        List<ExtraValueEntry> drawEntries = entries.subList(startIndex, endIndex + 1);
        Path path = new Path();
        // Only the first animatedEntries visible points are drawn; e.g. 40 visible and
        // animatedEntries 10 draws indices 0 to 9, and 0 draws nothing.
        int minCount = Math.min(drawEntries.size(), animatedEntries);
        if (drawEntries.isEmpty()) {
            return;
        }
        // The first visible entry's selection flag picks the color-change mode for the whole pass.
        boolean isSelected = drawEntries.get(0).isSelected();
        ExtraValueEntry chartEntryTemp = drawEntries.get(0);
        int preColor = chartEntryTemp.getLevel();
        for (int j = 0; j < minCount; j++) {
            ExtraValueEntry chartEntry = drawEntries.get(j);
            // A hidden or NaN entry flushes the open run, so the next drawable point starts a
            // fresh path.
            if (!chartEntry.isVisible() || !(Float.compare(chartEntry.getValue(), Float.NaN) != 0)) {
                if (!path.isEmpty()) {
                    matrix.transformViewPath(path);
                    canvas.drawPath(path, paint);
                    path.reset();
                }
                continue;
            }
            if (j == 0) {
                path.reset();
                preColor = chartEntry.getLevel();
                paint.setColor(preColor);
                // x is the absolute index plus 0.5, e.g. startIndex 20 and j 3 give 23.5, which
                // centres the point in its slot.
                path.moveTo(startIndex + j + 0.5f, chartEntry.getValue());

            } else {
                if (isSelected) {
                    if (!path.isEmpty()) {
                        if (chartEntry.getLevel() == preColor) {
                            path.lineTo(startIndex + j + 0.5f, chartEntry.getValue());

                        } else {
                            matrix.transformViewPath(path);
                            canvas.drawPath(path, paint);
                            path.reset();
                            preColor = chartEntry.getLevel();
                            paint.setColor(preColor);
                            // the new segment starts at the previous point in the new color
                            path.moveTo(startIndex + j - 1 + 0.5f, drawEntries.get(j - 1).getValue());

                            path.lineTo(startIndex + j + 0.5f, chartEntry.getValue());
                        }


                    } else {
                        preColor = chartEntry.getLevel();
                        paint.setColor(preColor);
                        path.moveTo(startIndex + j + 0.5f, chartEntry.getValue());

                    }
                    continue;
                }
                if (!path.isEmpty()) {
                    if (chartEntry.getLevel() == preColor) {
                        path.lineTo(startIndex + j + 0.5f, chartEntry.getValue());

                    } else {
                        // In unselected mode the segment into this point is appended and stroked
                        // in the old color before the paint switches, and the new run then starts
                        // here.
                        preColor = chartEntry.getLevel();
                        path.lineTo(startIndex + j + 0.5f, chartEntry.getValue());
                        matrix.transformViewPath(path);
                        canvas.drawPath(path, paint);
                        path.reset();
                        path.moveTo(startIndex + j + 0.5f, chartEntry.getValue());
                        paint.setColor(preColor);
                    }


                } else {
                    preColor = chartEntry.getLevel();
                    paint.setColor(preColor);
                    path.moveTo(startIndex + j + 0.5f, chartEntry.getValue());

                }
            }


        }
        // Strokes the run that is still open after the last point.
        if (!path.isEmpty()) {
            matrix.transformViewPath(path);
            canvas.drawPath(path, paint);
            path.reset();
        }

    }

}
