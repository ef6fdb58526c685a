/*
 * Draws the 多空线 as one path in upColor and each unbroken run of 空头策略 values as a separate path in
 * downColor. Every path is drawn into its own offscreen layer and masked with DST_IN to the band
 * between the visible max and the visible min. The value range is borrowed from the linked chart,
 * so this overlay shares its scale.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.zalvoro.chart.bean.DuoKongBounds;
import com.zalvoro.chart.bean.StockBean;

import java.util.ArrayList;
import java.util.List;

import com.norvaza.libbase.utils.DensityUtils;

/*
 * 描述：多空线与空头策略线的绘制
 */

public class LongShortRenderer2<T extends StockBean> extends IndicatorChartDraw<T> {

    private Paint strokePaint;
    private PorterDuffXfermode xfermode;

    private final int upColor = 0xFFF6595A;
    private final int downColor = 0xFF06DCCC;

    public LongShortRenderer2(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);//设置空心
        strokePaint.setStrokeWidth(DensityUtils.dp2px(context, 0.5f) * 4);// 设置画笔宽度
        strokePaint.setAntiAlias(true);//防止边缘的锯齿
        strokePaint.setDither(true);//抗抖动

        // DST_IN keeps the stroked path only where the masking rectangle drawn afterwards is
        // opaque.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        float lineSpace = getItemWidth(); // 点与点之间的间距
        float rectWith = getBarWidth(); // 蜡烛宽度

        List<Path> pathList = new ArrayList<>();
        Path topPath = new Path();
        Path bottomPath = null;

        for (int i = 0; i < data.size(); i++) {
            DuoKongBounds bean = (DuoKongBounds) data.get(i);

            // 点y轴坐标
            float cy;
            // 点x轴坐标
            float lineX;

            float gX1;
            /* 计算原始竖线X位置 */

            gX1 = getItemX(i) + rectWith / 2;
            float gX2;

            gX2 = getItemX(i) + lineSpace - rectWith / 2;
            // The ±0.25 terms cancel, so lineX is the midpoint between the two bar insets. For
            // example, item X 100, width 10 and bar 6 give gX1 103, gX2 107 and lineX 105.
            lineX = (gX1 + .25f + (gX2 - .25f)) / 2;

            /* 计算点的Y位置 */
            cy = valueToY(bean.getDuoKongXian());

            // A NaN value adds nothing, and the next valid value starts a fresh subpath with
            // moveTo, so gaps show as breaks.
            if (i == 0) {
                if (Float.compare(bean.getDuoKongXian(), Float.NaN) != 0) {
                    topPath.moveTo(lineX, cy);
                }
            } else {
                if (Float.compare(bean.getDuoKongXian(), Float.NaN) != 0) {
                    if (Float.compare(data.get(i - 1).getDuoKongXian(), Float.NaN) == 0) {
                        topPath.moveTo(lineX, cy);
                    } else {
                        topPath.lineTo(lineX, cy);
                    }
                }
            }


            // 空头策略有值的连续区段各自成一条路径
            if (i == 0) {
                if (Float.compare(bean.getKongTouCeLue(), Float.NaN) != 0) {
                    bottomPath = new Path();
                    pathList.add(bottomPath);
                    bottomPath.moveTo(lineX, cy);
                }
            } else {
                // A value that follows another value extends the current path, and a value that
                // follows a NaN opens a new Path in pathList. NaN values add nothing.
                if (Float.compare(bean.getKongTouCeLue(), Float.NaN) != 0 && Float.compare(data.get(i - 1).getKongTouCeLue(), Float.NaN) != 0) {
                    bottomPath.lineTo(lineX, cy);
                } else if (Float.compare(bean.getKongTouCeLue(), Float.NaN) != 0 && Float.compare(data.get(i - 1).getKongTouCeLue(), Float.NaN) == 0) {
                    bottomPath = new Path();
                    pathList.add(bottomPath);
                    bottomPath.moveTo(lineX, cy);
                }
            }

        }

        // The line path is inserted at index 0 so the colour rule below gives it upColor and gives
        // downColor to every 空头策略 segment.
        pathList.add(0, topPath);

        for (int i = 0; i < pathList.size(); i++) {
            RectF rectF = new RectF(getBoundsLeft(), valueToY(getVisibleMax()), getBoundsRight(), valueToY(getVisibleMin()));
            // Each path gets its own layer, sized to the masking rectangle, and that layer is
            // composited back by restoreToCount.
            int leveLayID = canvas.saveLayer(rectF, strokePaint, Canvas.ALL_SAVE_FLAG);

            if (i == 0) {
                strokePaint.setColor(upColor);
            } else {
                strokePaint.setColor(downColor);
            }
            canvas.drawPath(pathList.get(i), strokePaint);


            strokePaint.setXfermode(xfermode);
            canvas.drawRect(rectF, strokePaint);
            // The xfermode is cleared before the next path so that path's stroke is not masked as
            // it is drawn.
            strokePaint.setXfermode(null);
            canvas.restoreToCount(leveLayID);
        }
    }

    @Override
    public float getMaxValue(T point) {
        // Both bounds come from getLinkedChart(), which must be non-null when the scale is
        // computed.
        return getLinkedChart().getVisibleMax();
    }

    @Override
    public float getMinValue(T point) {
        return getLinkedChart().getVisibleMin();
    }

}
