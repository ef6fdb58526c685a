package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.content.ContextCompat;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.zalvoro.chart.bean.StockBean;

import java.util.List;

import res.AppResIds.ChartColorIds;

/**
 * Marks the latest price on a price chart: a dashed line across the chart at the last bar's close,
 * with the price at its right end. It also tells the chart which main indicator it shows.
 */
public class LastPriceMarker<T> {
    private final IndicatorChartDraw<?> chart;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LastPriceMarker(Context context, IndicatorChartDraw<?> chart) {
        this.chart = chart;
        int color = ContextCompat.getColor(context, ChartColorIds.price);
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 0.5f));
        float dash = DensityUtils.dp2px(context, 3);
        linePaint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
        textPaint.setColor(color);
        textPaint.setTextSize(DensityUtils.sp2px(context, 10));
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * Draws nothing for an empty list or a close outside the visible range.
     */
    public void draw(Canvas canvas, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        float close = ((StockBean) data.get(data.size() - 1)).getClose();
        float y = chart.valueToY(close);
        if (y < chart.getContentTop() || y > chart.getContentBottom()) {
            return;
        }
        path.reset();
        path.moveTo(chart.getBoundsLeft(), y);
        path.lineTo(chart.getBoundsRight(), y);
        canvas.drawPath(path, linePaint);
        canvas.drawText(NumberFormatter.formatTwoDecimal(close), chart.getBoundsRight(), y - textPaint.descent(), textPaint);
    }

    /**
     * The main indicator the chart is labelled with, such as "Main_CPX"; empty when it has none.
     */
    public String getMainType() {
        return chart.label == null ? "" : chart.label;
    }
}
