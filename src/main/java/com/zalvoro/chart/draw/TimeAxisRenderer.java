/*
 * Draws the bottom time axis as three fixed time strings: one at the left bound, one centred
 * between the bounds, and one at the right bound. All three share a baseline that centres the text
 * vertically in the content area. The data list does not change what is drawn, while getMaxValue
 * and getMinValue still report each point's range from its average and real price.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.PriceBase;
import com.norvaza.libbase.utils.DensityUtils;
import res.AppResIds;

import java.util.List;

/**底部时间坐标*/
public class TimeAxisRenderer<T extends PriceBase> extends IndicatorChartDraw<T> {

    /**
     * Replaced in initOwnPaints by the chart_axis_text resource colour, which is the colour
     * textPaint4 draws with.
     */
    private int textColor5 = 0xff666666;
    /**
     * Given in sp and converted to pixels for textPaint4.
     */
    private final int textSize = 11;
    /**
     * 线条宽度
     */
    private final int strokeWidth = 3;

    /**
     * 画线
     */
    private Paint linePaint8;

    /**
     * 画文字
     */
    private TextPaint textPaint4;


    public TimeAxisRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {
        textColor5 = ContextCompat.getColor(context, AppResIds.ChartColorIds.chart_axis_text);

        linePaint8 = new Paint();
        linePaint8.setAntiAlias(true);
        linePaint8.setStyle(Paint.Style.STROKE);
        // strokeWidth is passed without dp conversion, so it is 3 pixels.
        linePaint8.setStrokeWidth(strokeWidth);
        linePaint8.setStrokeJoin(Paint.Join.ROUND);
        linePaint8.setStrokeCap(Paint.Cap.ROUND);

        textPaint4 = new TextPaint();
        textPaint4.setColor(textColor5);
        textPaint4.setTextSize(DensityUtils.spToPx(context, textSize));
        textPaint4.setAntiAlias(true);
        textPaint4.setTextAlign(Paint.Align.LEFT);
    }

    private void drawGrid(Canvas canvas) {

    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {

        float minHeight = getContentTop();
        float maxHeight = getContentBottom();

        float paddingLeft = getBoundsLeft();
        float paddingRight = getBoundsRight();

        Rect tBound = new Rect();
        // The height of "15" stands for the label height when centring.
        textPaint4.getTextBounds("15", 0, 2, tBound);
        int topOffset = tBound.height();

        //时间坐标文字
        textPaint4.setTextAlign(Paint.Align.LEFT);
        // Alignment is reset to LEFT here because the previous frame left it at RIGHT. The
        // baseline top + (height + textHeight) / 2 centres the text: top 0, bottom 40 and text
        // height 10 give 25, so the glyphs span 15 to 25 around the middle at 20.
        canvas.drawText("9:30", paddingLeft, minHeight + (maxHeight - minHeight + topOffset) / 2, textPaint4);

        // With CENTER and RIGHT alignment, x is the label's midpoint and right end, so these
        // labels sit centred between the bounds and flush with the right bound.
        textPaint4.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("11:30/13:00", paddingLeft + (paddingRight - paddingLeft) / 2, minHeight + (maxHeight - minHeight + topOffset) / 2, textPaint4);

        textPaint4.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("15:00", paddingRight, minHeight + (maxHeight - minHeight + topOffset) / 2, textPaint4);

    }

    /**
     * Per point range: the larger and smaller of the average and real price.
     */
    @Override
    public float getMaxValue(T point) {
        return Math.max(point.getAvgPrice(), point.getRealPrice());
    }

    @Override
    public float getMinValue(T point) {
        return Math.min(point.getAvgPrice(), point.getRealPrice());
    }

}
