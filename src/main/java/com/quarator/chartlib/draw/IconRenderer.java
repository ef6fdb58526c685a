/*
 * Draws a bitmap icon for each visible entry that has a non-zero icon id, centred horizontally on
 * the entry's x at index plus 0.5. The entry's value, mapped through the ChartMatrix, sets the
 * anchor point. Its color code chooses whether the icon sits below, above or across that point.
 */
package com.quarator.chartlib.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.LabelData;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.IndexedValueEntry;

public class IconRenderer extends SeriesRenderer<LabelData<IndexedValueEntry>> {
    public IconRenderer(ChartViewport chartViewport) {
        super(chartViewport);
    }


    @Override
    public void draw(Canvas canvas, LabelData<IndexedValueEntry> dataSet, int animatedEntries) {
        ArrayList<IndexedValueEntry> entries = (ArrayList<IndexedValueEntry>) dataSet.getValues();
        entries = (ArrayList<IndexedValueEntry>) entries.clone();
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
        List<IndexedValueEntry> visibleEntries = entries.subList(startIndex, endIndex + 1);


        for (int i = 0; i < visibleEntries.size(); i++) {
            IndexedValueEntry chartEntry = visibleEntries.get(i);
            // An entry with iconId 0 has no icon and is skipped.
            if (chartEntry.iconId == 0) continue;
            if (chartEntry.isVisible() && Float.compare(chartEntry.value, Float.NaN) != 0
            ) {
                // The bitmap is fetched from the data set by icon id on every draw.
                Bitmap bitmap = dataSet.loadIcon(chartEntry.iconId);
                float v = chartEntry.value;
                // An entry holding Float.MAX_VALUE is positioned at the chart's default value.
                if (v == Float.MAX_VALUE) {
                    v = chartData.getDefaultValue();
                }
                float[] pos = {startIndex + i + 0.5f, v};
                matrix.transformViewPoints(pos);
                float top = Float.NaN;
                // Code 1 puts the icon's top 1dp below the point, code 2 its bottom 1dp above, and
                // codes 3 and 4 centre it on the point; e.g. y 200 and height 24 give top 188.
                switch (chartEntry.color) {
                    // Code 0 and unlisted codes keep top at NaN when the bitmap is drawn.
                    case 0:
                        break;
                    case 1:
                        top = pos[1] + DensityUtils.toPx(chartData.getContext(), 1);

                        break;
                    case 2:
                        top = pos[1] - bitmap.getHeight() - DensityUtils.toPx(chartData.getContext(), 1);
                        break;
                    case 3:// 在中间
                        top = pos[1] - bitmap.getHeight() / 2;
                        break;
                    case 4:
                        top = pos[1] - bitmap.getHeight() / 2;
                        break;
                    default:
                        break;
                }
                // Horizontal centring subtracts half the bitmap width, computed with integer
                // division.
                canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2, top, null);


            }
        }

    }
}
