/*
 * Draws up to five distinct MM-dd date labels along the chart's date axis. drawChart rebuilds the
 * label list from the data on each call. It then places the labels at fixed fractions of the
 * bounds width, not under the bars they came from. The value range methods return zero.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.IndicatorBean;
import res.AppResIds;
import util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期轴渲染器
 */
public class DateAxisRenderer<T extends IndicatorBean> extends IndicatorChartDraw<T> {
    /**
     * In sp; converted to pixels once, when the paint is built.
     */
    private static final int defaultSize = 11;// 默认的文本大小
    private static final int defaultColor = 0xFF282828;// 默认的文本颜色

    private int textColor8 = defaultColor;// 日期文本颜色
    private final int textSize;// 文本大小

    private TextPaint textPaint8;// TextPaint 日期画笔

    /**
     * Replaced on every drawChart call, so it holds only the labels of the last drawn data.
     */
    private List<String> dateLabels = new ArrayList<>();

    public DateAxisRenderer(Context context) {
        super(context);
        textSize = defaultSize;
        initOwnPaints();
    }

    private void initOwnPaints() {
        // The resource colour replaces defaultColor as soon as the paint is built.
        textColor8 = ContextCompat.getColor(context, AppResIds.ChartColorIds.dateText);
        textPaint8 = new TextPaint();
        textPaint8.setTextSize(spToPx(context, textSize));
        textPaint8.setAntiAlias(true);
        textPaint8.setColor(textColor8);
    }


    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        if (data == null || data.isEmpty()) return;

        float left = getBoundsLeft();
        float right = getBoundsRight();
        float top = getContentTop();
        Rect textBounds8 = new Rect();
        // The height of "15" gives the digit height used for vertical centring.
        textPaint8.getTextBounds("15", 0, 2, textBounds8);
        int textHeight8 = textBounds8.height();

        // 文字在区域内垂直居中
        float paddingBottom = getContentBottom();
        // Sets the baseline so the digits are centred between content top and bottom; e.g. top 0,
        // bottom 40 and text height 10 give baseline 25, so the glyphs span 15 to 25 around the
        // centre at 20.
        float textY = top + (paddingBottom - top + textHeight8) / 2f;
        float textWidth;
        // One fixed width is used to centre every label, measured on a sample string of the MM-dd
        // shape.
        textWidth = textPaint8.measureText("00-00");

        // 构建日期列表（每次绘制按当前数据重建）
        dateLabels = buildDateLabels(data);

        // === 绘制 5 个刻度 ===
        int count = dateLabels.size();
        if (count > 0) {
            String date0 = dateLabels.get(0);
            // The five labels are centred at 1/10, 3/10, 5/10, 7/10 and 9/10 of the width; e.g.
            // left 0, right 500 and text width 30 put label 0 at x 35 and label 2 at x 235. Labels
            // after the fifth are never drawn.
            float x0 = left + (right - left) / 10f - textWidth / 2f;
            canvas.drawText(date0, x0, textY, textPaint8);
        }

        if (count > 1) {
            String date1 = dateLabels.get(1);
            float x1 = left + (right - left) / 10f * 3 - textWidth / 2f;
            canvas.drawText(date1, x1, textY, textPaint8);
        }

        if (count > 2) {
            String date2 = dateLabels.get(2);
            float x2 = left + (right - left) / 10f * 5 - textWidth / 2f;
            canvas.drawText(date2, x2, textY, textPaint8);
        }

        if (count > 3) {
            String date3 = dateLabels.get(3);
            float x3;
            x3 = left + (right - left) / 10f * 7 - textWidth / 2f;
            canvas.drawText(date3, x3, textY, textPaint8);
        }

        if (count > 4) {
            String date4 = dateLabels.get(4);
            float x4;
            x4 = left + (right - left) / 10f * 9 - textWidth / 2f;
            canvas.drawText(date4, x4, textY, textPaint8);
        }
    }

    /**
     * 将 dataList 的日期格式化为排重的 MM-dd
     */
    private List<String> buildDateLabels(List<T> dataList) {
        // Keeps dates in first-seen list order, so the five drawn labels are the first distinct
        // days in the data.
        if (dataList == null || dataList.isEmpty()) return new ArrayList<>();

        List<String> dates = new ArrayList<>();
        int start = 0;
        int end = dataList.size();

        for (int i = start; i < end; i++) {
            IndicatorBean entry = dataList.get(i);
            String formatted = DateFormatUtil.format(entry.getDate(), "MM-dd");
            // An empty result from the formatter is skipped, so an entry whose date formats to
            // nothing adds no label.
            if (!TextUtils.isEmpty(formatted)) {
                boolean exists = false;
                // A linear search over the labels collected so far; a date already present is not
                // added again.
                for (int j = 0; j < dates.size(); j++) {
                    if (dates.get(j).equals(formatted)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    dates.add(formatted);
                }
            }
        }
        return dates;
    }

    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 before truncating, which rounds to the nearest pixel; e.g. 11 sp at scale 2.0
        // gives 22.
        return (int) (sp * scale + 0.5f);
    }

    @Override
    public float getMaxValue(T point) {
        return 0;
    }

    @Override
    public float getMinValue(T point) {
        return 0;
    }
}
