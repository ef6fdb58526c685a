/*
 * Draws the first and last item dates as yyyy/MM/dd labels, vertically centred in the content
 * area. The first date is left-aligned at the left bound and the last is right-aligned at the
 * right bound. getMaxValue and getMinValue both return 0, so this axis adds nothing but zero to
 * the value scale.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.IndicatorBean;

import res.AppResIds;
import util.DateFormatUtil;

import java.util.List;

/**
 * 坐标轴日期标签
 */
public class DateAxisChart<T extends IndicatorBean> extends IndicatorChartDraw<T> {
    private static final int defaultTextSize = 11;
    private TextPaint textPaint2;
    private final int textSize = defaultTextSize;
    private final int padding2 = 2;
    private static final int defaultColor = 0xFF282828;
    private int textColor2 = defaultColor;

    public DateAxisChart(Context context) {
        super(context);

        initPaint();
    }
    private void initPaint() {
        textColor2 = ContextCompat.getColor(context, AppResIds.ChartColorIds.axisTextColor);

        textPaint2 = new TextPaint();
        // The text size goes through spToPx, so it follows the user's font scaling rather than
        // plain density.
        textPaint2.setTextSize(spToPx(context, textSize));
        textPaint2.setAntiAlias(true);
        textPaint2.setColor(textColor2);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> datas) {

        if (datas == null || datas.isEmpty())
            return;

        T startData = datas.get(0);
        T endData = datas.get(datas.size() - 1);

        String startDate = DateFormatUtil.format(startData.getDate(), "yyyy/MM/dd");
        String endDate = DateFormatUtil.format(endData.getDate(), "yyyy/MM/dd");

        float startX = getBoundsLeft();
        float endX = getBoundsRight();

        float topY = getContentTop();

        Rect rect = new Rect();
        textPaint2.getTextBounds("15", 0, "15".length(), rect);
        int textHeight = rect.height();
        // This centres the text on the content area; for example, content top 100, bottom 140 and
        // text height 10 give y=125, so the glyphs span 115 to 125 around the middle at 120.
        float y = topY + (getContentBottom() - topY + textHeight) / 2;

        // Alignment is set before each draw because one paint serves both labels; a date that
        // formats to an empty string is not drawn.
        textPaint2.setTextAlign(Paint.Align.LEFT);
        if (!TextUtils.isEmpty(startDate))
            canvas.drawText(startDate, startX, y, textPaint2);

        textPaint2.setTextAlign(Paint.Align.RIGHT);
        if (!TextUtils.isEmpty(endDate))
            canvas.drawText(endDate, endX, y, textPaint2);
    }

    @Override
    public float getMaxValue(T bean) {
        return 0;
    }

    @Override
    public float getMinValue(T bean) {
        return 0;
    }

    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 11sp at
        // scaledDensity 2.75 is 30.25, plus 0.5 is 30.75, truncated to 30.
        return (int) (sp * scale + 0.5f);
    }
}
