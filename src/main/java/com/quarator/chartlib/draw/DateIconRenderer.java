/*
 * Draws one bitmap icon for each visible entry that has a non-zero icon id, loading it from the
 * data set. Each icon is centred horizontally on the entry's x, which is the index plus 0.5 mapped
 * through the ChartMatrix. Its vertical place is picked by the entry's color code: some codes use
 * fixed pixel rows from the top, some sit relative to the entry's value, and some are offsets from
 * the canvas bottom.
 */
package com.quarator.chartlib.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.LabelKlineSignData;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.DetailedEntry;

public class DateIconRenderer extends SeriesRenderer<LabelKlineSignData<DetailedEntry>> {
    public DateIconRenderer(ChartViewport chartViewport) {
        super(chartViewport);
    }


    @Override
    public void draw(Canvas canvas, LabelKlineSignData<DetailedEntry> dataSet, int animatedEntries) {
        ArrayList<DetailedEntry> entries = (ArrayList<DetailedEntry>) dataSet.getValues();
        entries = (ArrayList<DetailedEntry>) entries.clone();
        ChartMatrix matrix = chartData.getMatrix();
        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();
        int totalSize = entries.size();
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (endIndex >= totalSize) {
            endIndex = totalSize - 1;
        }
        List<DetailedEntry> visibleEntries = entries.subList(startIndex, endIndex + 1);
        int v = canvas.getHeight();
        String lastDate = "";

        for (int i = 0; i < visibleEntries.size(); i++) {
            DetailedEntry chartEntry = visibleEntries.get(i);
            // A null entry, or one with iconId 0, is skipped.
            if (chartEntry == null) continue;
            if (chartEntry.iconId == 0) continue;
            if (chartEntry.isVisible() && Float.compare(chartEntry.value, Float.NaN) != 0

            ) {
                if (!lastDate.equals(chartEntry.getDate())) {
                    lastDate = chartEntry.getDate();
                    v = canvas.getHeight();

                }
                // Icons are looked up by id from the data set on every draw.
                Bitmap bitmap = dataSet.loadIcon(chartEntry.iconId);
                float value = chartEntry.value;

                // An entry holding Float.MAX_VALUE is placed at chartData's default value instead.
                if (value == Float.MAX_VALUE) {
                    value = chartData.getDefaultValue();
                }
                float[] pos = {startIndex + i + 0.5f, value};
                matrix.transformViewPoints(pos);
                if (!lastDate.equals(chartEntry.getDate())) {
                    v -= bitmap.getWidth() / 2;
                }
                float top = Float.NaN;
                // Codes 4 and 5 anchor to the point: 4 puts the icon's bottom 1dp above it, and 5
                // puts its top 1dp below it.
                switch (chartEntry.color) {
                    case 4:// 在顶部
                        top = pos[1] - bitmap.getHeight() - DensityUtils.toPx(chartData.getContext(), 1);

                        break;
                    case 5:// 在底部
                        top = pos[1] + DensityUtils.toPx(chartData.getContext(), 1) ;
                        break;
                    default:
                        break;
                }
                // Codes 1, 2, 3, 10, 9 and 11 use fixed rows at 0, 33, 66, 99, 132 and 165 pixels
                // from the canvas top, ignoring the value.
                if (chartEntry.color == 1) {
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, 0, null);
                } else if (chartEntry.color == 2) {
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, 33, null);

                } else if (chartEntry.color == 3) {
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, 66, null);

                } else if (chartEntry.color == 10) {
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, 99, null);

                } else if (chartEntry.color == 9) {
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, 132, null);

                } else if (chartEntry.color == 11) {
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, 165, null);

                } else if (chartEntry.color == 4) {
                    // Code 4 raises the icon another 80 px, clamped at 0; e.g. point y 100, icon
                    // 40 high and 1dp = 3 px give top 57, then -23, so it is drawn at 0.
                    float tops = top - 80;
                    if (tops < 0) tops = 0;
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, tops, null);

                } else if (chartEntry.color == 5) {// 底部
                    // Code 5 lowers the icon another 40 px; only a top past the canvas height is
                    // pulled back, so that the icon's bottom meets the canvas bottom.
                    float tops = top + 40;
                    if (tops > canvas.getHeight()) tops = canvas.getHeight() - bitmap.getHeight();
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, tops, null);

                } else if (chartEntry.color == 6) {
                    // Codes 6, 8 and 7 put the icon's bottom 60, 30 and 0 px above the canvas
                    // bottom.
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, canvas.getHeight() - (bitmap.getHeight() + 60), null);
                } else if (chartEntry.color == 8) {
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, canvas.getHeight() - (bitmap.getHeight() + 30), null);
                } else if (chartEntry.color == 7) {
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, canvas.getHeight() - (bitmap.getHeight()), null);
                } else {
                    // Any other code draws the icon with its top 40 px above the canvas bottom.
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, canvas.getHeight() - (40), null);

                }


            }
        }
    }
}
