/*
 * Draws candlesticks with a horizontal gradient body and a solid wick, skipping items whose
 * getQscy3d() is 0. The value 1 selects the up palette and any other non-zero value selects the
 * down palette. After the candles, drawLines overlays the upper and lower band lines inside an
 * offscreen layer masked to the visible value range. The scale comes from high and low alone, so
 * band segments outside that range are cut off by the mask. linePaint12 is shared between wicks
 * and band lines and is recolored before each use.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.StockBean;
import com.zalvoro.chart.bean.TrendDirection;
import com.zalvoro.chart.bean.UpDownLineBean;

import java.util.List;

import com.norvaza.libbase.utils.DensityUtils;

/*
 * 描述：标准K线的实现
 */

public class CandleRenderer2<T extends StockBean> extends IndicatorChartDraw<T> {

    private final int upLineColor = 0xFFE558BE;
    private final int downLineColor = 0xFFFFAB20;
    private final int upGradientStart;
    private final int upGradientMid;
    private final int upSolidColor;

    private final int downGradientStart;
    private final int downGradientMid;
    private final int downSolidColor;

    private final float strokeWidth;

    private final Paint fillPaint;   // 填充渐变色
    private final PorterDuffXfermode xfermode;
    private final Paint linePaint12; // 影线及上下轨线

    public CandleRenderer2(Context context) {
        super(context);
        upGradientStart = ContextCompat.getColor(context, res.AppResIds.ChartColorIds.candleUpEdge);
        upGradientMid = ContextCompat.getColor(context, res.AppResIds.ChartColorIds.candleUpCenter);
        upSolidColor = ContextCompat.getColor(context, res.AppResIds.ChartColorIds.candleUpWick);
        downGradientStart = ContextCompat.getColor(context, res.AppResIds.ChartColorIds.candleDownEdge);
        downGradientMid = ContextCompat.getColor(context, res.AppResIds.ChartColorIds.candleDownCenter);
        downSolidColor = ContextCompat.getColor(context, res.AppResIds.ChartColorIds.candleDownWick);
        strokeWidth = DensityUtils.dp2px(context, 0.5f);
        // 画面板
        fillPaint = new Paint();
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setAntiAlias(true);

        linePaint12 = new Paint();
        linePaint12.setStrokeWidth(strokeWidth);
        linePaint12.setStyle(Paint.Style.STROKE);
        linePaint12.setAntiAlias(true);
        // DST_IN keeps already drawn layer pixels only where the later source is opaque. That is
        // how the rectangle drawn in drawLines masks the band paths.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    /**
     * Builds both band paths from every item, then composites them through a masked layer.
     */
    private void drawLines(Canvas canvas, List<T> data) {

        if (data == null || data.isEmpty()) {
            return;
        }

        int size = data.size();

        Path upLinePath = new Path();
        Path downLinePath = new Path();
        for (int i = 0; i < size; i++) {
            // Every item must also be an UpDownLineBean, or this cast throws ClassCastException.
            UpDownLineBean bean = (UpDownLineBean) data.get(i);

            float gX1 = getItemX(i) + getItemWidth() / 2;

            // NaN upper values are skipped, and the path only uses moveTo at its first valid
            // point, so later points join across any gap.
            if (Float.compare(Float.NaN, bean.getUpLine()) != 0) {
                float cy = valueToY(bean.getUpLine());

                if (upLinePath.isEmpty()) {
                    upLinePath.moveTo(gX1, cy);
                } else {
                    upLinePath.lineTo(gX1, cy);
                }
            }

            if (Float.compare(Float.NaN, bean.getDownLine()) != 0) {
                float cy = valueToY(bean.getDownLine());

                // The lower band restarts with moveTo after a NaN neighbour, so unlike the upper
                // band it shows a break at each gap.
                if (i == 0 || Float.compare(Float.NaN, data.get(i - 1).getDownLine()) == 0) {
                    downLinePath.moveTo(gX1, cy);
                } else {
                    downLinePath.lineTo(gX1, cy);
                }
            }

        }

        // The mask spans the full width vertically between the Y of the visible max and the Y of
        // the visible min.
        RectF rectF = new RectF(getBoundsLeft(), valueToY(getVisibleMax()), getBoundsRight(), valueToY(getVisibleMin()));

        int leveLayID = canvas.saveLayer(rectF, linePaint12, Canvas.ALL_SAVE_FLAG);

        linePaint12.setColor(upLineColor);
        canvas.drawPath(upLinePath, linePaint12);
        linePaint12.setColor(downLineColor);
        canvas.drawPath(downLinePath, linePaint12);
        // The xfermode is applied only for the masking rectangle and then cleared, because the
        // same paint draws the wicks on the next pass.
        linePaint12.setXfermode(xfermode);
        canvas.drawRect(rectF, linePaint12);
        linePaint12.setXfermode(null);
        canvas.restoreToCount(leveLayID);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        int size = data.size();
        float itemWidth = getItemWidth();
        float rectWith = getBarWidth(); // 蜡烛宽度

        float heightTop, heightBot; // 影线y轴坐标
        float bodyTopY, bodyBottomY; // 实体y轴坐标
        float bodyStartX; // 实体左侧x坐标

        for (int i = 0; i < size; i++) {
            T point = data.get(i);
            // Items with getQscy3d() equal to 0 draw neither a body nor a wick.
            if (point.getQscy3d() == 0) {
                continue;
            }


            bodyTopY = valueToY(point.getOpen());
            bodyBottomY = valueToY(point.getClose());
            heightTop = valueToY(point.getHigh());
            heightBot = valueToY(point.getLow());

            // The body is inset by half the bar width plus half the stroke on each side. For
            // example, item X 100, width 20, bar 8 and stroke 1 give left 104.5 and right 115.5.
            bodyStartX = getItemX(i) + rectWith / 2 + strokeWidth / 2;

            float bodyEndX = getItemX(i)+ itemWidth - rectWith / 2 - strokeWidth / 2;

            // For a rising candle the close lies above the open on screen, so the two Y values are
            // swapped to keep rectF.top above rectF.bottom.
            if (point.getIsUpOrDown() == TrendDirection.UP) {
                float tmp = bodyBottomY;
                bodyBottomY = bodyTopY;
                bodyTopY = tmp;
            }
            // 实体
            RectF rectF = new RectF(bodyStartX, bodyTopY, bodyEndX, bodyBottomY);

            int[] colors;

            // The palette follows getQscy3d(), not the trend direction. The direction only decides
            // which price forms the top edge.
            if (point.getQscy3d() == 1) {
                colors = new int[]{upGradientStart, upGradientMid, upGradientStart};
                linePaint12.setColor(upSolidColor);

            } else {
                colors = new int[]{downGradientStart, downGradientMid, downGradientStart};
                linePaint12.setColor(downSolidColor);
            }

            // The gradient runs edge colour, centre colour, edge colour across the body width. A
            // new shader is built for each candle because its endpoints move with the body.
            LinearGradient solidShader = new LinearGradient(bodyStartX, 0, bodyEndX, 0, colors, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            fillPaint.setShader(solidShader);

            // FILL_AND_STROKE makes the body extend half a stroke beyond the rectangle on each
            // side.
            fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            float zhongx = (bodyStartX + bodyEndX) / 2;

            // The wick is drawn before the body, so the body covers its middle section.
            canvas.drawLine(zhongx, heightTop, zhongx, heightBot, linePaint12);

            // When open equals close, the rectangle has no height, so a horizontal line is drawn
            // instead to keep the candle visible.
            if (bodyTopY == bodyBottomY) {
                canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, fillPaint);
            } else {
                canvas.drawRect(rectF, fillPaint);
            }
        }

        // The bands are drawn last so they sit on top of the candles.
        drawLines(canvas, data);

    }

    @Override
    public float getMaxValue(T point) {
        return point.getHigh();
    }

    @Override
    public float getMinValue(T point) {
        return point.getLow();
    }

}
