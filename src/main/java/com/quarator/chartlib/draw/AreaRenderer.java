/*
 * Fills a band between each entry's lower and upper values across the visible index window. draw
 * copies the entry list and clamps the window to it. It traces the lower values left to right and
 * then the upper values right to left into one Path, then closes and fills that polygon after
 * mapping it through the viewport's ChartMatrix. An invisible or NaN value ends the current run:
 * the points gathered so far are transformed, filled and cleared, so gaps in the data split the
 * band into separate shapes.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.quarator.chartlib.data.AreaSeries;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.SpanEntry;

/**
 * areaChart的renderer
 */
public class AreaRenderer extends SeriesRenderer<AreaSeries<SpanEntry>> {

    /**
     * Reused across calls; draw resets its colour, width, style and anti-aliasing each time.
     */
    private final Paint paint = new Paint();

    public AreaRenderer(ChartViewport viewport) {
        super(viewport);
    }

    @Override
    public void draw(Canvas canvas, AreaSeries<SpanEntry> data, int granularity) {

        // ArrayList.clone gives a shallow copy, so the loops below index a list whose size stays
        // fixed for this call.
        ArrayList<SpanEntry> temp = (ArrayList<SpanEntry>) ((ArrayList<SpanEntry>) data.getEntries()).clone();
        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();

        float linewidth = DensityUtils.dipToPx(chartData.getContext(), data.getLineWidth());
        paint.setColor(data.getColor());
        paint.setStrokeWidth(linewidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        if (temp == null || temp.isEmpty()) return;

        int len = temp.size();
        // Clamping keeps subList inside the list: with 50 entries, a window of -3..60 becomes
        // 0..49, and subList(0, 50) covers every entry.
        if (startIndex < 0) startIndex = 0;
        if (endIndex >= len) endIndex = len - 1;

        ChartMatrix mHelper = chartData.getMatrix();
        Path path = new Path();
        List<SpanEntry> resPoint = temp.subList(startIndex, endIndex + 1);
        int resLen = resPoint.size();
        // When granularity is below the window size, only the first granularity entries are
        // traced. For example, 100 visible entries with granularity 40 use window indices 0 to 39.
        // Otherwise the whole window is used.
        if (granularity < resLen) {
            for (int i = 0; i < granularity; i++) {
                SpanEntry entry = resPoint.get(i);
                if (entry == null) continue;
                // Float.compare treats NaN as equal to NaN, so this test is the NaN check; a plain
                // != against NaN would always be true.
                if (entry.isVisible() && Float.compare(entry.getLower(), Float.NaN) != 0) {
                    if (path.isEmpty()) {
                        // X is the centre of the entry's index slot: with startIndex 10 and i 3
                        // the point sits at data x 13.5, inside slot 13..14.
                        path.moveTo((float) (startIndex + i + 0.5), entry.getLower());
                    } else {
                        path.lineTo((float) (startIndex + i + 0.5), entry.getLower());
                    }
                } else {
                    // A gap flushes the pending run so the shape does not bridge missing values.
                    // The transform rewrites the path in place, so it must be reset before new
                    // data-space points are added.
                    if (!path.isEmpty()) {
                        mHelper.transformViewPath(path);
                        canvas.drawPath(path, paint);
                        path.reset();
                    }
                }
            }
            // The upper edge is walked backwards so that, appended after the lower edge, the
            // outline runs around the band instead of crossing itself.
            for (int i = (granularity - 1); i >= 0; i--) {
                SpanEntry entry = resPoint.get(i);
                if (entry == null) continue;
                if (entry.isVisible() && Float.compare(entry.getUpper(), Float.NaN) != 0) {
                    if (path.isEmpty()) {
                        path.moveTo((float) (startIndex + i + 0.5), entry.getUpper());
                    } else {
                        path.lineTo((float) (startIndex + i + 0.5), entry.getUpper());
                    }
                } else {
                    if (!path.isEmpty()) {
                        mHelper.transformViewPath(path);
                        canvas.drawPath(path, paint);
                        path.reset();
                    }
                }
            }
            // Closing joins the last upper point back to the first point of the run; runs flushed
            // at a gap are filled without this explicit close.
            if (!path.isEmpty()) {
                path.close();
                mHelper.transformViewPath(path);
                canvas.drawPath(path, paint);
                path.reset();
            }
        } else {
            for (int i = 0; i < resLen; i++) {
                SpanEntry entry = resPoint.get(i);
                if (entry != null) {
                    if (entry.isVisible() && Float.compare(entry.getLower(), Float.NaN) != 0) {
                        if (path.isEmpty()) {
                            path.moveTo((float) (startIndex + i + 0.5), entry.getLower());
                        } else {
                            path.lineTo((float) (startIndex + i + 0.5), entry.getLower());
                        }
                    } else {
                        if (!path.isEmpty()) {
                            mHelper.transformViewPath(path);
                            canvas.drawPath(path, paint);
                            path.reset();
                        }
                    }
                }
            }
            for (int i = (resLen - 1); i >= 0; i--) {
                SpanEntry entry = resPoint.get(i);
                if (entry == null) continue;
                if (entry.isVisible() && Float.compare(entry.getUpper(), Float.NaN) != 0) {
                    if (path.isEmpty()) {
                        path.moveTo((float) (startIndex + i + 0.5), entry.getUpper());
                    } else {
                        path.lineTo((float) (startIndex + i + 0.5), entry.getUpper());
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
                path.close();
                mHelper.transformViewPath(path);
                canvas.drawPath(path, paint);
                path.reset();
            }
        }
    }
}
