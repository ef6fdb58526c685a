/*
 * Draws one circle per visible entry of a circle series, mapping the entry's close to the centre
 * height and its open, read as dp, to the radius. The start and end indexes come from the shared
 * viewport and are clamped to the copied value list. Points are mapped from data units to pixels
 * with the viewport's ChartMatrix.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.CircleData;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import chart.entry.BarEntry;

public class ScatterRenderer extends SeriesRenderer<CircleData<BarEntry>> {

    private final Paint pointPaint;

    public ScatterRenderer(ChartViewport chartData) {
        super(chartData);
        pointPaint = new Paint();

    }
    @Override
    public void draw(Canvas canvas, CircleData<BarEntry> series, int seriesIndex) {
        //数据拷贝
        List<BarEntry> chartValues = (ArrayList<BarEntry>) ((ArrayList<BarEntry>) series.getValues()).clone();
        //区间数据
        int startIndex = chartData.getStartIndex();
        int stopIndex = chartData.getEndIndex();
        //chartMatrix
        ChartMatrix chartMatrix = chartData.getMatrix();
        //数据集长度
        int numOfEntries = chartValues.size();
        // subList below needs startIndex to be at most stopIndex + 1 after clamping, or it throws.
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (stopIndex >= numOfEntries) {
            stopIndex = numOfEntries - 1;
        }

        //画笔属性
        float strokeWidth = Math.min(DensityUtils.dpToPx(chartData.getContext(), series.getStrokeWidth()), chartData.getScale());
        // Stroke width is the series width in dp converted to pixels, capped at the viewport
        // scale.
        pointPaint.setStrokeWidth(strokeWidth);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(series.getColor());

        // Drawn series get filled circles; the others get outlines only.
        if (series.isDrawn()) {
            pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            pointPaint.setStyle(Paint.Style.STROKE);
        }

        float[] pts = new float[3];
        List<BarEntry> numericValues = chartValues.subList(startIndex, stopIndex + 1);

        for (int i = 0; i < numericValues.size(); i++) {
            BarEntry entry = numericValues.get(i);
            // Float.compare treats NaN as equal to NaN, so this skips entries whose close is NaN,
            // which a plain != test would not.
            if (Float.compare(entry.close, Float.NaN) != 0) {//为NAN则不画
                // Centres the circle in its entry's unit slot; startIndex 10 and i 2 give x 12.5.
                pts[0] = startIndex + i + 0.5f;
                pts[1] = entry.close;
                //坐标映射
                chartMatrix.transformViewPoints(pts);
                // open is reused as the radius in dp, not as a price.
                canvas.drawCircle(pts[0], pts[1], DensityUtils.dpToPx(chartData.getContext(), entry.open), pointPaint);
            }
        }
    }
}
