/*
 * Draws one vertical segment per visible entry, from its start value to its end value at x = index
 * plus 0.5, mapped through the ChartMatrix. Entries with a NaN start or end are skipped, and each
 * entry may override the data set's color.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.LineData;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.RangeEntry;

public class VerticalLineRenderer extends SeriesRenderer<LineData<RangeEntry>> {

    private final Paint paint = new Paint();


    public VerticalLineRenderer(ChartViewport chartViewport) {
        super(chartViewport);
    }


    @Override
    public void draw(Canvas canvas, LineData<RangeEntry> dataSet, int animatedEntries) {
        ArrayList<RangeEntry> entries = (ArrayList<RangeEntry>) dataSet.getValues();
        entries = (ArrayList<RangeEntry>) entries.clone();
        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();
        ChartMatrix matrix = chartData.getMatrix();
        float lineWidth = DensityUtils.toPx(chartData.getContext(), dataSet.getWidth());
        // The stroke never exceeds chartData.getScale(); e.g. a width that converts to 9 px with
        // scale 6 gives 6.
        lineWidth = Math.min(lineWidth, chartData.getScale());

        paint.setStrokeWidth(lineWidth);
        paint.setColor(dataSet.getColor());
        paint.setTextAlign(Paint.Align.CENTER);
        // The paint is shared and no line here resets the cap, so once round caps are set they
        // stay for later draws.
        if (dataSet.isRoundCap()) paint.setStrokeCap(Paint.Cap.ROUND);
        int totalSize = entries.size();
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (endIndex >= totalSize) {
            endIndex = totalSize - 1;
        }
        // Inclusive window after clamping.
        List<RangeEntry> visibleEntries = entries.subList(startIndex, endIndex + 1);

        for (int i = 0; i < visibleEntries.size(); i++) {

            RangeEntry chartEntry = visibleEntries.get(i);
            // Dashed sets reset the width to a third of the scale on every entry, replacing the
            // width set above; scale 6 gives 2.
            if (dataSet.isDashed()) {
                paint.setStrokeWidth(chartData.getScale() / 3);
            }
            if (chartEntry == null) continue;
            if (!(Float.compare(chartEntry.start, Float.NaN) != 0) || !(Float.compare(chartEntry.end, Float.NaN) != 0))
                continue;
            // A non-zero entry color replaces the paint color; entries whose color is 0 use the
            // data set's color.
            if (chartEntry.color != 0)
                paint.setColor(chartEntry.color);
            else
                paint.setColor(dataSet.getColor());

            // Four floats describe one segment, start point then end point, and both are mapped in
            // a single call.
            float[] pos = {startIndex + i + 0.5f, chartEntry.start, startIndex + i + 0.5f, chartEntry.end};
            matrix.transformViewPoints(pos);
            canvas.drawLines(pos, paint);
        }


    }


}
