/*
 * Draws two series, up-and-down and trend, as separate lines, and for each item where both are
 * present a filled bar spanning between the two values. The bar uses upColor when up-and-down is
 * above trend and downColor otherwise. One Paint is reused: it is set to fill for the bars,
 * switched to a thicker stroke for the lines, then reset to its base width. getMaxValue and
 * getMinValue return the larger and smaller present value per item, with sentinel extremes when
 * both are NaN, so NaN items do not widen the range. drawChart also prints the visible max and min
 * at the left edge, and drawTooltip writes a title followed by both current values.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zalvoro.chart.bean.TrendBounds;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

import com.norvaza.libbase.utils.DensityUtils;

/**
 * @Title: 红宝丽波段
 */
public class UpDownTrendRenderer<T extends TrendBounds> extends IndicatorChartDraw<T> {

    /**
     * upColor and downColor fill the bars; lineColor draws the up-and-down line, and downColor
     * also draws the trend line.
     */
    private final int upColor = 0xFFDD141A, downColor = 0xFF009100, lineColor = 0xFFFFBF3E;
    private final float defaultStrokeWidth = 0.5f;
    private Paint paint;

    public UpDownTrendRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(context, defaultStrokeWidth));
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        int size =dataList.size();
        Path upPath = new Path();
        Path downPath = new Path();
        // Base width and fill style for the bars drawn inside the loop; the lines switch the same
        // paint to stroke after the loop.
        paint.setStrokeWidth(DensityUtils.dp2px(context, defaultStrokeWidth));
        paint.setStyle(Paint.Style.FILL);
        for (int i=0; i< size; i++){
            TrendBounds curPoint = dataList.get(i);
            float x = getItemX(i) + getItemWidth() / 2;
            // Both y values are computed before the NaN checks but used only when their own value
            // is present.
            float curUpY = valueToY(curPoint.getUpAndDown());
            float curDownY = valueToY(curPoint.getTrend());
            // The first item starts a path only if its value is present; otherwise that path
            // begins at the first present item after a NaN.
            if(i==0) {
                if(Float.compare(curPoint.getUpAndDown(), Float.NaN)!=0) {
                    upPath.moveTo(x, curUpY);
                }
                if(Float.compare(curPoint.getTrend(), Float.NaN)!=0) {
                    downPath.moveTo(x, curDownY);
                }
            } else {
                if(Float.compare(curPoint.getUpAndDown(), Float.NaN)!=0) {
                    // After a NaN gap the path moves without drawing, so gaps show as breaks
                    // rather than bridged segments.
                    if(Float.compare(dataList.get(i-1).getUpAndDown(), Float.NaN)==0) {
                        upPath.moveTo(x, curUpY);
                    }else {
                        upPath.lineTo(x, curUpY);
                    }
                }
                if(Float.compare(curPoint.getTrend(), Float.NaN)!=0) {
                    if(Float.compare(dataList.get(i-1).getTrend(), Float.NaN)==0) {
                        downPath.moveTo(x, curDownY);
                    }else {
                        downPath.lineTo(x, curDownY);
                    }
                }
            }
            // A bar needs both values and covers the middle third of the item; for example, item X
            // 90 and width 30 give a bar from x 100 to x 110.
            if(Float.compare(curPoint.getUpAndDown(), Float.NaN)!=0 && Float.compare(curPoint.getTrend(), Float.NaN)!=0){
                float left = getItemX(i) + getItemWidth() / 3;
                float right = getItemX(i) + getItemWidth() / 3 + getItemWidth() / 3;

                // Each branch passes the greater value's y as the rect's top and the other value's
                // y as its bottom.
                if(curPoint.getUpAndDown() > curPoint.getTrend()){
                    paint.setColor(upColor);
                    RectF rectF = new RectF(left, curUpY, right, curDownY);
                    canvas.drawRect(rectF, paint);
                }else{
                    paint.setColor(downColor);
                    RectF rectF = new RectF(left, curDownY, right, curUpY);
                    canvas.drawRect(rectF, paint);
                }
            }
        }
        // Lines are three times the base width and are drawn after the bars so they lie on top.
        paint.setStrokeWidth(DensityUtils.dp2px(context, defaultStrokeWidth)*3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        canvas.drawPath(upPath, paint);
        paint.setColor(downColor);
        canvas.drawPath(downPath, paint);
        // Restores the base width so the next draw starts from the same stroke.
        paint.setStrokeWidth(DensityUtils.dp2px(context,defaultStrokeWidth));
        Rect rightBound = new Rect();
        // The height of two digits sets how far below the content top the max label's baseline
        // goes.
        textPaint.getTextBounds("00", 0, 2, rightBound);
        int valueHeight = rightBound.height();
        //max 标签
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMax()), getBoundsLeft(), getContentTop()+DensityUtils.dp2px(context, 2)+ valueHeight, labelPaint);
        //min 标签
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMin()), getBoundsLeft(), getContentBottom()-DensityUtils.dp2px(context, 2), labelPaint);
    }

    @Override
    public void drawTooltip(Canvas canvas, T data) {
        // No parent tooltip is drawn here, and the spacing always uses the secondary range and
        // scale.
        if(data == null){
            return;
        }
        // Horizontal start of the text, despite the name.
        float y = getBoundsLeft();
        Rect bounds = new Rect();
        textPaint.getTextBounds("涨跌", 0, 2, bounds);
        int textHeight = bounds.height();
        float scale = 1f;
        float topY = 0f;
        topY = getContentTop();
        scale = (getContentBottom() - getContentTop()) / getSecondaryRange();
        scale = scale * getSecondaryScale();
        // With the content top at 100, scale 20 and text height 10, textY is 95.
        float textY = topY - (scale - textHeight) / 2;

        String mUpAndDown = " 涨跌:" + NumberFormatter.formatTwoDecimal(data.getUpAndDown());
        String mTrend = " 趋势:" + NumberFormatter.formatTwoDecimal(data.getTrend());
        textPaint.setColor(0xFF333333);
        canvas.drawText("红宝丽波段  ", y, textY, textPaint);
        // Each text segment starts where the previous one ends, measured with the same text paint.
        float wUpAndDown = textPaint.measureText("红宝丽波段  ");
        textPaint.setColor(lineColor);
        canvas.drawText(mUpAndDown, y + wUpAndDown, textY, textPaint);
        float wTrend = wUpAndDown + textPaint.measureText(mUpAndDown);
        textPaint.setColor(downColor);
        canvas.drawText(mTrend, y + wTrend, textY, textPaint);
    }

    /**
     * When both values are present the larger one wins; up-and-down 3 and trend 5 give 5.
     */
    @Override
    public float getMaxValue(T data) {
        // Both NaN returns -Float.MAX_VALUE, the most negative float; one NaN returns the other
        // value.
        if(Float.compare(data.getUpAndDown(), Float.NaN)==0 && Float.compare(data.getTrend(), Float.NaN)==0) {
            return -Float.MAX_VALUE;
        }
        if(Float.compare(data.getTrend(), Float.NaN)!=0 && Float.compare(data.getUpAndDown(), Float.NaN)==0) {
            return data.getTrend();
        }
        if(Float.compare(data.getUpAndDown(), Float.NaN)!=0 && Float.compare(data.getTrend(), Float.NaN)==0) {
            return data.getUpAndDown();
        }
        if(data.getUpAndDown() > data.getTrend()){
            return data.getUpAndDown();
        }else{
            return data.getTrend();
        }
    }

    /**
     * Mirrors getMaxValue: both NaN returns Float.MAX_VALUE so the item never lowers the minimum,
     * one NaN returns the other value, and 3 with 5 gives 3.
     */
    @Override
    public float getMinValue(T data) {
        if(Float.compare(data.getUpAndDown(), Float.NaN)==0 && Float.compare(data.getTrend(), Float.NaN)==0) {
            return Float.MAX_VALUE;
        }
        if(Float.compare(data.getTrend(), Float.NaN)!=0 && Float.compare(data.getUpAndDown(), Float.NaN)==0) {
            return data.getTrend();
        }
        if(Float.compare(data.getUpAndDown(), Float.NaN)!=0 && Float.compare(data.getTrend(), Float.NaN)==0) {
            return data.getUpAndDown();
        }
        if(data.getUpAndDown() < data.getTrend()){
            return data.getUpAndDown();
        }else{
            return data.getTrend();
        }
    }
}
