/*
 * Draws a gradient-filled bar for each entry in the visible window. Each rectangle spans its index
 * slot and the entry's first-to-second range. It is mapped through the ChartMatrix, trimmed by the
 * series offsets and by barWidthRatio, then filled with a LinearGradient built for that rectangle.
 * Building the shader, setting it on the paint and drawing the bar each sit in their own try
 * block. A caught exception is written as text onto the canvas with labelPaint, and the loop goes
 * on to the next bar.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.GradientBarSeries;
import com.quarator.chartlib.utils.ChartMatrix;

import java.util.ArrayList;
import java.util.List;

import chart.entry.HeaderedEntry;
import res.ChartStyles;

/**
 * 渐变柱状图的renderer
 */
public class GradientBarRenderer extends SeriesRenderer<GradientBarSeries<HeaderedEntry>> {
    /**
     * Reused for every bar and only ever given a new shader, so after a failed gradient it still
     * carries the previous bar's shader.
     */
    private final Paint shapePaint = new Paint();
    private final Paint labelPaint = new Paint();

    public GradientBarRenderer(ChartViewport viewport) {
        super(viewport);

        shapePaint.setTextAlign(Paint.Align.CENTER);
        shapePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // setTextSize takes pixels, so 30 is not scaled for screen density.
        labelPaint.setTextSize(30);
        labelPaint.setColor(ContextCompat.getColor(viewport.getContext(), ChartStyles.ColorRes.LABEL_TEXT));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void draw(Canvas canvas, GradientBarSeries<HeaderedEntry> series, int granularity) {
        ArrayList<HeaderedEntry> tempArray = (ArrayList<HeaderedEntry>) ((ArrayList<HeaderedEntry>) series.getEntries()).clone();

        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();

        ChartMatrix matrix = chartData.getMatrix();
        int len = tempArray.size();
        if (startIndex < 0) startIndex = 0;
        if (endIndex >= len) endIndex = len - 1;
        List<HeaderedEntry> resBar = tempArray.subList(startIndex, endIndex + 1);

        for (int i = 0; i < resBar.size(); i++) {
            HeaderedEntry barEntry = resBar.get(i);

            // Null entries and entries with a NaN first or second value are skipped; Float.compare
            // counts NaN as equal to NaN.
            if (barEntry != null && Float.compare(barEntry.first, Float.NaN) != 0 && Float.compare(barEntry.second, Float.NaN) != 0) {
                RectF rf = new RectF((float) (startIndex + i), barEntry.first, (float) (startIndex + i + 1), barEntry.second);
                matrix.transformViewRect(rf);

                if (rf.top == rf.bottom) {
                    rf.top = rf.top - chartData.thickWidth / 2.0F;
                }

                rf.left = rf.left + series.getLeftOffset();
                rf.right = rf.right - series.getRightOffset();
                // barWidthRatio is the share of the width removed: a 40 px bar with ratio 0.5
                // loses 10 px per side and ends up 20 px wide.
                float gap = (rf.right - rf.left) * chartData.barWidthRatio / 2;
                rf.left += gap;
                rf.right -= gap;

                // 添加绘制部分的错误捕获
                Shader shader = null;
                try {
                    // Orientation 0 runs the gradient horizontally across the bar along its top
                    // edge. Any other value runs it vertically from top to bottom, so the colours
                    // stretch over exactly this bar.
                    if (series.getOrientation() == 0) {
                        // LinearGradient throws if the positions array is non-null and its length
                        // differs from the colours array; that lands in the catch below.
                        shader = new LinearGradient(rf.left, rf.top, rf.right, rf.top, series.getGradientColors(), series.getGradientPositions(), Shader.TileMode.CLAMP);
                    } else {
                        shader = new LinearGradient(rf.left, rf.top, rf.left, rf.bottom, series.getGradientColors(), series.getGradientPositions(), Shader.TileMode.CLAMP);
                    }
                } catch (Exception e){
                    // The message is split at colons. Exactly one colon gives two parts, drawn at
                    // y 50 and 80, with a third line naming the failing step at y 110, all centred
                    // at canvas x 400. Any other message is drawn whole at y 100.
                    String[] errorMsgs = e.toString().split(":");
                    if(errorMsgs.length == 2){
                        canvas.drawText(errorMsgs[0],400,50,labelPaint);
                        canvas.drawText(errorMsgs[1],400,80,labelPaint);
                        // This third line also reports the lengths of the colour and position
                        // arrays.
                        canvas.drawText("LinearGradient实例化" + series.getGradientColors().length + "    " +  series.getGradientPositions().length, 400,110,labelPaint);
                    }else{
                        canvas.drawText(e.toString(),400,100,labelPaint);
                    }
                }

                try {
                    // When building the shader failed, shader is null and the paint keeps whatever
                    // shader it already had.
                    if(shader != null){
                        shapePaint.setShader(shader);
                    }
                } catch (Exception e){
                    String[] errorMsgs = e.toString().split(":");
                    if(errorMsgs.length == 2){
                        canvas.drawText(errorMsgs[0],400,50,labelPaint);
                        canvas.drawText(errorMsgs[1],400,80,labelPaint);
                        canvas.drawText("paint绘制渐变色",400,110,labelPaint);
                    }else{
                        canvas.drawText(e.toString(),400,100,labelPaint);
                    }
                }


                try {
                    if (series.isRounded()) {
                        // The corner radius comes from the viewport, as it does for rounded bars
                        // in BarRenderer2.
                        canvas.drawRoundRect(rf, chartData.getRadius(), chartData.getRadius(), shapePaint);
                    } else {
                        canvas.drawRect(rf, shapePaint);
                    }
                } catch (Exception e){
                    String[] errorMsgs = e.toString().split(":");
                    if(errorMsgs.length == 2){
                        canvas.drawText(errorMsgs[0],400,50,labelPaint);
                        canvas.drawText(errorMsgs[1],400,80,labelPaint);
                        canvas.drawText("canvas绘制柱状",400,110,labelPaint);
                    }else{
                        canvas.drawText(e.toString(),400,100,labelPaint);
                    }
                }
            }
        }
    }
}
