/*
 * Walks the visible window of value entries and adds each visible, non-NaN value to a Path at x =
 * index + 0.5. Whenever it meets a gap it flushes the path: the pending points are mapped through
 * the viewport's ChartMatrix, stroked and cleared. A last flush after the loop draws the final
 * segment. Colour comes from the series, and the line width is converted from the series' dp
 * value.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.LineDataSet;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.CodedValueEntry;

/**
 * 空数据线段分割线段,更好的区分无数据和0数据
 */
public class LineRenderer2 extends SeriesRenderer<LineDataSet<CodedValueEntry>> {

    private final Handler handler = new Handler();
    private final Paint paint = new Paint();

    public LineRenderer2(ChartViewport viewport) {
        super(viewport);
    }

    @Override
    public void draw(Canvas canvas, LineDataSet<CodedValueEntry> data, int granularity) {

        ArrayList<CodedValueEntry> temp = (ArrayList<CodedValueEntry>) ((ArrayList<CodedValueEntry>) data.getEntries()).clone();
        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();

        float linewidth = DensityUtils.dipToPx(chartData.getContext(), data.getLineWidth());

        paint.setColor(data.getColor());
        paint.setStrokeWidth(linewidth);
        // STROKE keeps each segment a line; a fill style would fill the area enclosed by each
        // segment.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);


        if (temp == null || temp.isEmpty()) return;

        int len = temp.size();
        if (startIndex < 0) startIndex = 0;
        // Clamping keeps subList inside the list: 20 entries with a window of 5..30 become 5..19,
        // i.e. subList(5, 20).
        if (endIndex >= len) endIndex = len - 1;

        ChartMatrix mHelper = chartData.getMatrix();

        Path path = new Path();
        List<CodedValueEntry> resPoint = temp.subList(startIndex, endIndex + 1);
        int resLen = resPoint.size();
        // With granularity below the window size only the first granularity entries are traced,
        // e.g. 40 of 100 visible entries; otherwise the whole window.
        if (granularity < resLen) {
            for (int i = 0; i < granularity; i++) {
                CodedValueEntry entry = resPoint.get(i);
                // Float.compare matches NaN with NaN, so NaN values count as gaps just like
                // invisible entries. Example: values 2, 5, NaN, 7, 8 give two segments, covering
                // indices 0 to 1 and 3 to 4.
                if (entry.isVisible() && Float.compare(entry.getValue(), Float.NaN) != 0) {
                    if (path.isEmpty()) {
                        path.moveTo((float) (startIndex + i + 0.5), entry.getValue());
                    } else {
                        path.lineTo((float) (startIndex + i + 0.5), entry.getValue());
                    }
                } else {
                    if (!path.isEmpty()) {
                        // The transform rewrites the path in place, so it is reset after drawing,
                        // before any new data-space point is added.
                        mHelper.transformViewPath(path);
                        canvas.drawPath(path, paint);
                        path.reset();
                    }
                }
            }
            // Draws the segment still open when the loop ends; without this the last run of values
            // would never appear.
            if (!path.isEmpty()) {
                mHelper.transformViewPath(path);
                canvas.drawPath(path, paint);
                path.reset();
            }
        } else {
            for (int i = 0; i < resLen; i++) {
                CodedValueEntry entry = resPoint.get(i);
                if (entry.isVisible() && Float.compare(entry.getValue(), Float.NaN) != 0) {
                    if (path.isEmpty()) {
                        path.moveTo((float) (startIndex + i + 0.5), entry.getValue());
                    } else {
                        path.lineTo((float) (startIndex + i + 0.5), entry.getValue());
                    }
                } else {
                    if (!path.isEmpty()) {
                        mHelper.transformViewPath(path);
                        canvas.drawPath(path, paint);
                        path.reset();
                    }
                }
            }
            if (!path.isEmpty()) {
                mHelper.transformViewPath(path);
                canvas.drawPath(path, paint);
                path.reset();
            }
        }
    }
}
