/*
 * Draws one candlestick per entry in the visible index window of a candle series, plus optional
 * arrow-and-price labels at the window's highest high and lowest low. draw copies the series
 * values and clamps the viewport's start and end indexes to the data. For each entry it builds a
 * body rectangle and two wick segments in data units, with x as the entry index and y as the
 * price, and maps them to pixels through the viewport's ChartMatrix before painting. The three
 * paints are fields that are reused and reconfigured at the start of every draw call. The two
 * label flags are also fields, reset on each call, so each extreme gets at most one label per
 * pass.
 */
package com.quarator.chartlib.draw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.quarator.chartlib.data.CandleData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import chart.entry.CandleEntry;
import res.ChartStyles;

public class CandleStickRenderer extends SeriesRenderer<CandleData<CandleEntry>> {
    private final Paint barPaint;//K线画笔
    private final Paint textPaint;//文本画笔
    private final Paint markerPaint;//箭头画笔
    /**
     * Set to true as soon as the label for an extreme is handled, so a later entry with the same
     * price does not get a second label in the same pass.
     */
    private boolean maxLabelDone = false;//是否已绘制最大值标签
    private boolean minLabelDone = false;//是否已绘制最小值标签

    public CandleStickRenderer(ChartViewport chartData) {
        super(chartData);
        barPaint = new Paint();
        textPaint = new Paint();
        markerPaint = new Paint();
    }

    @Override
    public void draw(Canvas canvas, CandleData<CandleEntry> series, int seriesIndex) {
        maxLabelDone = false;
        minLabelDone = false;
        // The shallow ArrayList clone needs getValues() to return an ArrayList, or the cast
        // throws; the entries themselves are shared, not copied.
        List<CandleEntry> chartValues = (ArrayList<CandleEntry>) ((ArrayList<CandleEntry>) series.getValues()).clone();
        int startIndex = chartData.getStartIndex();
        int stopIndex =chartData.getEndIndex();

        // Body stroke width is the series radius converted from dp, capped at the viewport scale.
        // For example, 3 dp at density 2 gives 6 px, but a scale of 4 caps it at 4.
        float strokeWidth = Math.min(DensityUtils.dpToPx(chartData.getContext(), series.getRadius()),
                chartData.getScale());
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setTextAlign(Paint.Align.CENTER);
        barPaint.setAntiAlias(true);

        markerPaint.setStrokeWidth(strokeWidth);
        markerPaint.setColor(ContextCompat.getColor(chartData.getContext(), ChartStyles.ColorRes.EXTREME_LABEL));
        markerPaint.setTextAlign(Paint.Align.CENTER);
        markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        markerPaint.setAntiAlias(true);

        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setColor(ContextCompat.getColor(chartData.getContext(), ChartStyles.ColorRes.EXTREME_LABEL));
        textPaint.setTextSize(DensityUtils.spToPx(chartData.getContext(), 10));
        textPaint.setAntiAlias(true);

        // An empty series returns here, after the paints have already been configured.
        if (chartValues == null || chartValues.isEmpty()) {
            return;
        }

        int numOfEntries = chartValues.size();
        // After clamping, subList needs startIndex to be at most stopIndex + 1, or it throws.
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (stopIndex >= numOfEntries) {
            stopIndex = numOfEntries - 1;
        }

        ChartMatrix matrix = chartData.getMatrix();

        List<CandleEntry> numericValues = chartValues.subList(startIndex, stopIndex + 1);

        // Both extremes come from the same clamped window, so the labels mark the highest and
        // lowest prices currently visible, not those of the whole series; matching below uses
        // exact float equality.
        final float lv = series.getMax(startIndex, stopIndex);
        final float hv = series.getMin(startIndex, stopIndex);

        final int nValues = numericValues.size();
        for (int i = 0; i < nValues; i++) {
            CandleEntry entry = numericValues.get(i);

            //不绘制空数据
            if (Float.isNaN(entry.getOpen()) && Float.isNaN(entry.getPreClose()) && Float.isNaN(entry.getCloseValue())
                    && Float.isNaN(entry.getHighValue()) && Float.isNaN(entry.getLowValue())) {
                // Only entries whose five prices are all NaN are skipped; an entry with some NaN
                // prices is still drawn.
                continue;
            }

            // The candle spans one x unit from its index, and its wicks sit at the centre. For
            // example, startIndex 20 and i 3 give a body from 23 to 24 and wicks at 23.5.
            float pos = startIndex + i;
            float left = pos;
            float right = pos + 1;

            RectF candle = null;
            float[] pts = new float[4];
            float[] shadow = new float[4];

            // A tie between close and open is broken by the previous close: close 10, open 10 and
            // preClose 9 count as rising, drawn as an outline. The body spans close to open, the
            // upper wick runs from close to high and the lower wick from open to low.
            if (entry.getCloseValue() > entry.getOpen()
                    || (entry.getCloseValue() == entry.getOpen() && entry.getOpen() > entry.getPreClose())) {      //收盘价大于开盘价，则涨(描边矩形)
                barPaint.setColor(series.getRisingColor());
                barPaint.setStyle(Paint.Style.STROKE);
                candle = new RectF(left, entry.getCloseValue(), right, entry.getOpen());

                pts[0] = pos + 0.5f;
                pts[1] = entry.getCloseValue();
                pts[2] = pts[0];
                pts[3] = entry.getHighValue();

                shadow[0] = pts[0];
                shadow[1] = entry.getOpen();
                shadow[2] = pts[0];
                shadow[3] = entry.getLowValue();
            } else if (entry.getCloseValue() < entry.getOpen()
                    || (entry.getCloseValue() == entry.getOpen() && entry.getOpen() < entry.getPreClose())) {//收盘价小于开盘价，则跌(填充矩形)
                // Falling bodies are filled and span open to close, so the upper wick starts at
                // open and the lower one at close.
                barPaint.setColor(series.getFallingColor());
                barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                candle = new RectF(left, entry.getOpen(), right, entry.getCloseValue());

                pts[0] = pos + 0.5f;
                pts[1] = entry.getOpen();
                pts[2] = pts[0];
                pts[3] = entry.getHighValue();

                shadow[0] = pts[0];
                shadow[1] = entry.getCloseValue();
                shadow[2] = pts[0];
                shadow[3] = entry.getLowValue();
            } else {//开盘价等于收盘价，则平(填充矩形)
                // Entries whose comparisons involve a NaN also land here, because every comparison
                // with NaN is false.
                barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                barPaint.setColor(series.getUnchangedColor());
                candle = new RectF(pos, entry.getOpen(), right, entry.getCloseValue());

                pts[0] = pos + 0.5f;
                pts[1] = entry.getOpen();
                pts[2] = pts[0];
                pts[3] = entry.getHighValue();

                shadow[0] = pts[0];
                shadow[1] = entry.getCloseValue();
                shadow[2] = pts[0];
                shadow[3] = entry.getLowValue();
            }

            // The rectangle is mapped in place, so left, top, right and bottom are pixel values
            // from here on.
            matrix.transformViewRect(candle);

            // A flat body, where open equals close, maps to zero height; its top is raised by half
            // the stroke width so the body still has some height.
            if (candle.top == candle.bottom) {
                candle.top = candle.top - (strokeWidth) / 2;
            }

            // The pixel offsets narrow only the body, leaving gaps between neighbouring candles;
            // the wicks stay on the centre line.
            candle.left = candle.left + series.getLeftOffset();
            candle.right = candle.right - series.getRightOffset();
            barPaint.setStrokeWidth(strokeWidth);
            canvas.drawRect(candle, barPaint);

            // This width applies to the wicks; the body width is set again before each body is
            // drawn.
            barPaint.setStrokeWidth(series.getRadius() + 1);
            matrix.transformViewPoints(pts);
            canvas.drawLines(pts, barPaint);

            matrix.transformViewPoints(shadow);
            canvas.drawLines(shadow, barPaint);

            //全局最大值或最小值大标
            if (series.isStroked()) {//判断是否需要对最值标色
                // pts[3] is now the pixel y of the high, because pts was transformed above, and
                // candle holds pixel edges.
                if (entry.getHighValue() == lv && !maxLabelDone) {
                    // Entries in the right half get their label on the left of the body and the
                    // others on the right, which keeps the text toward the middle. With nValues
                    // 10, i 6 goes left, while i 5 fails 5 > 5 and goes right.
                    if (i > nValues / 2) {
                        maxLabelDone = true;
                        ///最大值标签
                        Bitmap arrowRight = BitmapFactory.decodeResource(chartData.getContext().getResources(),
                                ChartStyles.Markers.ARROW_RIGHT);
                        // The arrow bitmap is decoded from resources each time a label is drawn;
                        // here its right edge touches the body's left edge.
                        drawMarkerIcon(arrowRight, candle.left - arrowRight.getWidth(), pts[3], canvas);
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        // Right-aligned text ends 2 dp left of the arrow; the baseline is pushed 5
                        // sp below the price's y so the text sits roughly level with the arrow's
                        // centre.
                        canvas.drawText(NumberFormatter.formatTwoDecimal(entry.getHighValue()),
                                candle.left - arrowRight.getWidth() - DensityUtils.dpToPx(chartData.getContext(), 2f),
                                pts[3] + DensityUtils.spToPx(chartData.getContext(), 5f), textPaint);
                    } else {
                        maxLabelDone = true;
                        //最大值标签
                        Bitmap arrowRight = BitmapFactory.decodeResource(chartData.getContext().getResources(),
                                ChartStyles.Markers.ARROW_LEFT);
                        drawMarkerIcon(arrowRight, candle.right, pts[3], canvas);
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(NumberFormatter.formatTwoDecimal(entry.getHighValue()),
                                candle.right + arrowRight.getWidth() + DensityUtils.dpToPx(chartData.getContext(), 2f),
                                pts[3] + DensityUtils.spToPx(chartData.getContext(), 5f), textPaint);
                    }
                }
                if (entry.getLowValue() == hv && !minLabelDone) {
                    if (i > nValues / 2) {
                        // The flag is set even when nothing is drawn, so an entry with an equal
                        // low later in the window is not labelled either.
                        minLabelDone = true;
                        //隐藏全局最大最小值箭头
                        if (lv != hv) {
                            // Reached only when the window's max and min differ; when they are
                            // equal, only the max label is shown.
                            Bitmap arrowRight = BitmapFactory.decodeResource(chartData.getContext().getResources(),
                                    ChartStyles.Markers.ARROW_RIGHT);
                            drawMarkerIcon(arrowRight, candle.left - arrowRight.getWidth(), shadow[3], canvas);
                            textPaint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(NumberFormatter.formatTwoDecimal(entry.getLowValue()),
                                    candle.left - arrowRight.getWidth() - DensityUtils.dpToPx(chartData.getContext(), 2f),
                                    shadow[3] + DensityUtils.spToPx(chartData.getContext(), 5f), textPaint);
                        }
                    } else {
                        minLabelDone = true;
                        if (lv != hv) {//最大值与最小值相同时只画一个箭头
                            Bitmap arrowRight = BitmapFactory.decodeResource(chartData.getContext().getResources(),
                                    ChartStyles.Markers.ARROW_LEFT);
                            drawMarkerIcon(arrowRight, candle.right, shadow[3], canvas);
                            textPaint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(NumberFormatter.formatTwoDecimal(entry.getLowValue()),
                                    candle.right + arrowRight.getWidth() + DensityUtils.dpToPx(chartData.getContext(), 2f),
                                    shadow[3] + DensityUtils.spToPx(chartData.getContext(), 5f), textPaint);
                        }
                    }
                }
            }
        }
    }

    private void drawMarkerIcon(Bitmap bitmap, float x, float y, Canvas canvas) {
        // Centres the bitmap vertically on y, with its left edge at x; the half height uses
        // integer division.
        canvas.drawBitmap(bitmap, x, y - bitmap.getHeight() / 2, markerPaint);

    }

    /**
     * Builds three strokes that meet at (x, y): two barbs ending arrowSize/3 above and below y,
     * which is integer division so a size of 10 gives 3, and a shaft 2.5 × arrowSize long. All
     * three extend to the left of x when showArrowAtRight is true and to the right otherwise. The
     * stroke is painted with markerPaint.
     */
    private void drawArrow(int arrowSize, Path path, float x, float y, Canvas canvas, boolean showArrowAtRight) {

        {
            float arrowPos = x;

            path.reset();
            path.moveTo(arrowPos, y);
            path.lineTo(showArrowAtRight ? arrowPos - arrowSize : arrowPos + arrowSize, y - arrowSize / 3);
            path.moveTo(arrowPos, y);
            path.lineTo(showArrowAtRight ? arrowPos - arrowSize : arrowPos + arrowSize, y + arrowSize / 3);
            path.moveTo(arrowPos, y);
            path.lineTo(showArrowAtRight ? arrowPos - arrowSize * 2.5f : arrowPos + arrowSize * 2.5f, y);
            path.close();
            canvas.drawPath(path, markerPaint);
        }
    }
}
