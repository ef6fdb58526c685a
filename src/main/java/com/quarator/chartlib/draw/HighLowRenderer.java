/*
 * Marks the highest high and the lowest low of the visible candle entries with an arrow bitmap and
 * a two-decimal label. For each entry with a numeric high and low, draw works out the body and
 * wick end points in data units and maps them through the ChartMatrix. It uses the mapped body
 * edges and wick tips only to place the markers; with markers disabled the loop draws nothing.
 * maxMarked and minMarked are cleared at the start of every draw, so each call labels at most one
 * maximum and one minimum.
 */
package com.quarator.chartlib.draw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.HighLowSeries;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import chart.entry.CandleEntry;
import res.ChartStyles;

public class HighLowRenderer extends SeriesRenderer<HighLowSeries<CandleEntry>> {

    /**
     * Draws the value labels; its alignment is switched for each marker to match the side the
     * arrow is on.
     */
    private final Paint textPaint = new Paint();
    private final Paint markerPaint = new Paint();
    /**
     * Set once the maximum has been labelled in the current draw call, so a maximum shared by
     * several entries is marked only at its first occurrence.
     */
    private boolean maxMarked = false;
    private boolean minMarked = false;

    public HighLowRenderer(ChartViewport viewport) {
        super(viewport);
    }

    @Override
    public void draw(Canvas canvas, HighLowSeries<CandleEntry> data, int granularity) {
        maxMarked = false;
        minMarked = false;
        float lineWidth = DensityUtils.dipToPx(chartData.getContext(), data.getLineWidth());
        // The line width is capped at chartData.getRadius().
        lineWidth = Math.min(lineWidth, chartData.getRadius());
        textPaint.setStrokeWidth(lineWidth);
        textPaint.setColor(ContextCompat.getColor(chartData.getContext(), ChartStyles.ColorRes.LABEL_TEXT));
        // Labels are 10 sp, converted to pixels for the current display.
        textPaint.setTextSize(DensityUtils.spToPx(chartData.getContext(), 10.0F));
        textPaint.setAntiAlias(true);

        markerPaint.setStrokeWidth(lineWidth);
        markerPaint.setColor(ContextCompat.getColor(chartData.getContext(), ChartStyles.ColorRes.LABEL_TEXT));
        markerPaint.setTextAlign(Paint.Align.CENTER);
        markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        markerPaint.setAntiAlias(true);

        //获取数据
        ArrayList<CandleEntry> tempArray = (ArrayList<CandleEntry>) ((ArrayList<CandleEntry>) data.getEntries()).clone();
        
        int startIndex = chartData.getStartIndex();
        int endIndex = chartData.getEndIndex();

        ChartMatrix matrix = chartData.getMatrix();
        int len = tempArray.size();

        // Clamped so subList stays inside the list, e.g. 20 entries with endIndex 25 give endIndex
        // 19.
        if (startIndex < 0) startIndex = 0;
        if (endIndex >= len) endIndex = len - 1;
        List<CandleEntry> barArray = tempArray.subList(startIndex, endIndex + 1);
        // Queried with the clamped bounds so the extremes refer to the same entries the loop
        // walks.
        float maxValue = data.getMaxValue(startIndex, endIndex); // 获取最大值
        float minValue = data.getMinValue(startIndex, endIndex); // 获取最小值
        // Window size; halved below to decide which side of a candle a marker goes on.
        int mid = barArray.size();

        //循环绘制
        for (int i = 0; i < barArray.size(); i++) {
            CandleEntry candleEntry = barArray.get(i);// 获取当前项的值

            // Entries with a NaN high or low are skipped; Float.compare matches NaN with NaN.
            if (Float.compare(candleEntry.getHighValue(), Float.NaN) == 0 || Float.compare(candleEntry.getLowValue(), Float.NaN) == 0) {
                continue;
            }

            // Left edge of the entry's slot in data units; the wick points use temp + 0.5, the
            // slot centre.
            float temp = (float) (startIndex + i);
            RectF rect = new RectF(temp, 0, temp + 1, 0);
            float[] pt_up;
            float[] pt_down;

            //判断红色还是绿色
            if ((candleEntry.getCloseValue() > candleEntry.getOpen())
                    || ((candleEntry.getCloseValue() == candleEntry.getOpen()) && (candleEntry.getOpen() > candleEntry.getPreClose()))) {
                //红色
                rect.top = candleEntry.getCloseValue();
                // Rising candle, or unchanged from open but above the previous close: close is the
                // body top and open the bottom, the upper wick starts at close and the lower at
                // open.
                rect.bottom = candleEntry.getOpen();

                pt_up = new float[]{temp + (float) 0.5, candleEntry.getCloseValue(),
                        temp + (float) 0.5, candleEntry.getHighValue()};

                pt_down = new float[]{temp + (float) 0.5, candleEntry.getOpen(),
                        temp + (float) 0.5, candleEntry.getLowValue()};

            } else if ((candleEntry.getCloseValue() < candleEntry.getOpen())
                    || ((candleEntry.getCloseValue() == candleEntry.getOpen()) && (candleEntry.getOpen() < candleEntry.getPreClose()))) {
                //绿色

                rect.top = candleEntry.getOpen();
                // Falling candle, or unchanged from open but below the previous close: open is the
                // body top and close the bottom.
                rect.bottom = candleEntry.getCloseValue();

                pt_up = new float[]{temp + (float) 0.5, candleEntry.getOpen(),
                        temp + (float) 0.5, candleEntry.getHighValue()};

                pt_down = new float[]{temp + (float) 0.5, candleEntry.getCloseValue(),
                        temp + (float) 0.5, candleEntry.getLowValue()};

            } else {

                //黑色
                rect.top = candleEntry.getOpen();
                // Every remaining case, such as open, close and previous close all equal, uses the
                // same layout as a falling candle.
                rect.bottom = candleEntry.getCloseValue();

                pt_up = new float[]{temp + (float) 0.5, candleEntry.getOpen(),
                        temp + (float) 0.5, candleEntry.getHighValue()};

                pt_down = new float[]{temp + (float) 0.5, candleEntry.getCloseValue(),
                        temp + (float) 0.5, candleEntry.getLowValue()};
            }


            // The rectangle is mapped in place; only its left and right edges are read afterwards,
            // to place arrows beside the body.
            matrix.transformViewRect(rect); //坐标转换

            if (rect.top == rect.bottom) {
                rect.top = rect.top - lineWidth / 2;
            }

            // After mapping, index 3 of each array is the screen y of the high or the low, where
            // the markers are centred.
            matrix.transformViewPoints(pt_up);
            matrix.transformViewPoints(pt_down);

            if (data.isMarkerEnabled()) {
                //标注最大最小的箭头和数值
                if (candleEntry.getHighValue() == maxValue && !maxMarked) {
                    // Entries in the right half of the window get an arrow on the body's left with
                    // right-aligned text; the rest get it on the right with left-aligned text.
                    // Example: with 30 entries in view, mid / 2 is 15, so index 20 is labelled on
                    // the left and index 15 on the right.
                    if (i > mid / 2) {
                        maxMarked = true;
                        Bitmap arrowleft = BitmapFactory.decodeResource(chartData.getContext().getResources(), ChartStyles.IconRes.LEFT_ARROW);
                        // The arrow's right edge meets the body's left edge.
                        drawMarker(arrowleft, rect.left - arrowleft.getWidth(), pt_up[3], canvas);
                        textPaint.setTextAlign(Paint.Align.RIGHT);

                        // The text ends 2 dp left of the arrow, and its baseline is 5 sp below the
                        // wick tip.
                        canvas.drawText(NumberFormatter.formatTwoDecimal(candleEntry.getHighValue()),
                                rect.left - arrowleft.getWidth() - DensityUtils.dipToPx(chartData.getContext(), 2.0f),
                                pt_up[3] + DensityUtils.spToPx(chartData.getContext(), 5.0f), textPaint);

                    } else {
                        maxMarked = true;
                        Bitmap arrowRight = BitmapFactory.decodeResource(chartData.getContext().getResources(), ChartStyles.IconRes.RIGHT_ARROW);
                        // The arrow starts at the body's right edge; the text starts 2 dp past the
                        // arrow's right end.
                        drawMarker(arrowRight, rect.right, pt_up[3], canvas);
                        textPaint.setTextAlign(Paint.Align.LEFT);

                        canvas.drawText(NumberFormatter.formatTwoDecimal(candleEntry.getHighValue()),
                                rect.right + arrowRight.getWidth() + DensityUtils.dipToPx(chartData.getContext(), 2.0f),
                                pt_up[3] + DensityUtils.spToPx(chartData.getContext(), 5.0f), textPaint);
                    }
                }
                // The minimum is handled like the maximum but anchored at the lower wick tip; one
                // entry can receive both markers.
                if (candleEntry.getLowValue() == minValue && !minMarked) {
                    if (i > mid / 2) {
                        minMarked = true;
                        Bitmap arrowleft = BitmapFactory.decodeResource(chartData.getContext().getResources(), ChartStyles.IconRes.LEFT_ARROW);
                        drawMarker(arrowleft, rect.left - arrowleft.getWidth(), pt_down[3], canvas);
                        textPaint.setTextAlign(Paint.Align.RIGHT);

                        canvas.drawText(NumberFormatter.formatTwoDecimal(candleEntry.getLowValue()),
                                rect.left - arrowleft.getWidth() - DensityUtils.dipToPx(chartData.getContext(), 2.0f),
                                pt_down[3] + DensityUtils.spToPx(chartData.getContext(), 5.0f), textPaint);
                    } else {
                        minMarked = true;
                        Bitmap arrowright = BitmapFactory.decodeResource(chartData.getContext().getResources(), ChartStyles.IconRes.RIGHT_ARROW);
                        drawMarker(arrowright, rect.right, pt_down[3], canvas);
                        textPaint.setTextAlign(Paint.Align.LEFT);

                        canvas.drawText(NumberFormatter.formatTwoDecimal(candleEntry.getLowValue()),
                                rect.right + arrowright.getWidth() + DensityUtils.dipToPx(chartData.getContext(), 2.0f),
                                pt_down[3] + DensityUtils.spToPx(chartData.getContext(), 5.0f), textPaint);
                    }
                }
            }

        }
    }
    
    /**
     * Draws the bitmap with its left edge at left and its vertical centre at top. getHeight() / 2
     * is integer division, so a 15 px bitmap is raised by 7 px.
     */
    private void drawMarker(Bitmap bitmap, float left, float top, Canvas canvas) {
        canvas.drawBitmap(bitmap, left, top - bitmap.getHeight() / 2, markerPaint);
    }
}
