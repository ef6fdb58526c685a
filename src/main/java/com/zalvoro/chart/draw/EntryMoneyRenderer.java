/*
 * Draws an entry-money indicator as one vertical bar per item, split into five colour bands, with
 * a line joining the top of each bar. drawChart places every point through valueToY from the
 * parent chart, so the axis limits come from getMaxValue, which adds headroom, and getMinValue,
 * which pins the bottom at zero. Items with a non-positive value or a very short bar get a small
 * dot near the bottom instead of a bar. drawTooltip draws the parent tooltip, then the current
 * value (shown only when a chart setting allows it), and the visible maximum at the top left.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zalvoro.chart.bean.EntryMoneyBean;
import com.zalvoro.chart.data.ChartSettings;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

import com.norvaza.libbase.utils.DensityUtils;

/**
 * @Title: 潜伏能量
 */
public class EntryMoneyRenderer<T extends EntryMoneyBean> extends IndicatorChartDraw<T> {

    private Paint fillPaint;
    private Paint linePaint;

    /**
     * Band colours for a bar: highEnergyColor fills the lowest band, then level3, level2 and
     * level1 upward, while lowEnergyColor stays visible only in the topmost band.
     */
    private final int highEnergyColor = 0xFFFFF100, level3Color = 0xFFFFC104;
    private final int level2Color = 0xFFFFA304, level1Color = 0xFFFF6804;

    private final int lowEnergyColor = 0xFFEA2827, lineColor = 0xFFEF0389, labelColor = 0xFFEA2827;
    /**
     * Width in dp, converted to pixels in initOwnPaints; the connecting line uses twice this
     * width.
     */
    private final float defaultStrokeWidth = 0.5f;

    public EntryMoneyRenderer(Context context) {
        super(context);

        initOwnPaints();
    }

    private void initOwnPaints() {
        fillPaint = new Paint();
        fillPaint.setStrokeWidth(DensityUtils.dp2px(context, defaultStrokeWidth));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtils.dp2px(context,defaultStrokeWidth) * 2);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setColor(lineColor);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        int size = dataList.size();
        // One path for the whole series; a NaN item is skipped without a moveTo, so the next drawn
        // point joins straight to the previous one.
        Path dePath = new Path();
        boolean isStart = true;
        for (int i = 0; i < size; i++) {
            T curPoint = dataList.get(i);
            if(Float.compare(curPoint.getEntryMoney(), Float.NaN)==0) {
                continue;
            }
            float x = getItemX(i) + getItemWidth() / 2;

            boolean isHighMoney = false;
            // An item counts as high when its value is zero or negative, or when its bar would be
            // under 4dp tall; for example, with the content bottom at 300 px and the value mapped
            // to y 298, the gap is 2 px, so a dot is drawn instead.
            if(curPoint.getEntryMoney() <= 0f || getContentBottom()-valueToY(curPoint.getEntryMoney())<DensityUtils.dp2px(context,4.0f)){
                isHighMoney = true;
            }
            if (isStart) {
                isStart = false;
                if(isHighMoney){
                    // High items sit 3dp above the content bottom, the same spot where their dot
                    // is drawn, so the line passes through the dot.
                    dePath.moveTo(x, getContentBottom()-DensityUtils.dp2px(context, 3.0f));
                }else{
                    dePath.moveTo(x, valueToY(curPoint.getEntryMoney()));
                }

            } else {
                if(isHighMoney){
                    dePath.lineTo(x, getContentBottom()-DensityUtils.dp2px(context,3.0f));
                }else{
                    dePath.lineTo(x, valueToY(curPoint.getEntryMoney()));
                }
            }
            if(isHighMoney){
                fillPaint.setColor(highEnergyColor);
                canvas.drawCircle(x, getContentBottom()-DensityUtils.dp2px(context,3.0f), DensityUtils.dp2px(context, 2.0f), fillPaint);
            }else{
                fillPaint.setColor(lowEnergyColor);
                // The bar is 4dp wide, centred on x, and ends 1dp above the content bottom; only
                // rect.top changes in the loop below.
                RectF rect = new RectF(x - DensityUtils.dp2px(context, 2.0f), valueToY(curPoint.getEntryMoney()),
                        x + DensityUtils.dp2px(context, 2.0f), getContentBottom()-DensityUtils.dp2px(context,1.0f));
                //区间
                for(int j=0;j<5;j++){
                    // Pass 0 paints the whole bar in lowEnergyColor, and each later pass repaints
                    // a shorter rectangle from the same bottom, so the bands stack up; for a value
                    // of 10 the tops sit at the y of 10, 8, 6, 4 and 2.
                    if(j==4){
                        fillPaint.setColor(highEnergyColor);
                        rect.top = valueToY(curPoint.getEntryMoney()*0.2f);
                    }else if(j==3){
                        fillPaint.setColor(level3Color);
                        rect.top =valueToY(curPoint.getEntryMoney()*0.4f);
                    }else if(j==2){
                        fillPaint.setColor(level2Color);
                        rect.top =valueToY(curPoint.getEntryMoney()*0.6f);
                    }else if(j==1){
                        fillPaint.setColor(level1Color);
                        rect.top =valueToY(curPoint.getEntryMoney()*0.8f);
                    }
                    canvas.drawRoundRect(rect, 0, 0, fillPaint);
                }
            }
        }
        fillPaint.setColor(lineColor);
        // Drawn after all bars and dots so the line lies on top of them.
        canvas.drawPath(dePath, linePaint);
    }

    @Override
    public void drawTooltip(Canvas canvas, T data) {
        super.drawTooltip(canvas, data);
        if(data == null){
            return;
        }
        // Despite its name, this is the horizontal start of the label text.
        float y = getBoundsLeft() + getFontSize();

        int textHeight = 0;
        Rect bounds = new Rect();
        textPaint.getTextBounds("资金", 0, 2, bounds);
        textHeight = bounds.height();
        float scale = 1f;
        float topY = 0f;
        if (primary) {
            topY = getContentTop();
            // Pixels of content height per unit of range, times the chart's scale factor; both
            // branches start from the content top.
            scale = (getContentBottom() - getContentTop()) / getPrimaryRange();
            scale = scale * getPrimaryScale();

        } else {
            topY = getContentTop();
            scale = (getContentBottom() - getContentTop()) / getSecondaryRange();
            scale = scale * getSecondaryScale();
        }

        // For example, with the content top at 100, scale 20 and text height 10, the baseline
        // lands at 95, just above the content area.
        float textY = topY - (scale - textHeight) / 2;
        textPaint.setColor(labelColor);
        if(Float.compare(data.getEntryMoney(), Float.NaN)!=0) {
            // A number is shown only when the "Vice_ZLQF" setting is on; otherwise, as for a NaN
            // value, a dash placeholder is drawn.
            if (ChartSettings.isEnabled(context, "Vice_ZLQF")) {
                String text = "  潜伏能量:" + NumberFormatter.formatTwoDecimal(data.getEntryMoney());
                canvas.drawText(text, y, textY, textPaint);
            } else {
                String str = "  潜伏能量:--";
                canvas.drawText(str, y, textY, textPaint);
            }
        }else{
            String str = "  潜伏能量:--";
            canvas.drawText(str, y, textY, textPaint);
        }

        // Visible maximum at the left edge, with its baseline one text height below the content
        // top.
        canvas.drawText(NumberFormatter.formatTwoDecimal(getVisibleMax()), getBoundsLeft(), getContentTop()+ textHeight, labelPaint);
    }

    //最大值上浮1.4%，顶部留出余量
    @Override
    public float getMaxValue(T data) {
        // NaN returns Float.MIN_VALUE, the smallest positive float, so such an item hardly moves
        // the maximum; otherwise a value of 50 gives 50.7.
        if(Float.compare(data.getEntryMoney(), Float.NaN)==0) {
            return Float.MIN_VALUE;
        }
        return data.getEntryMoney() * 1.014f;
    }

    @Override
    public float getMinValue(T data) {
        // Zero for every item keeps this indicator's axis bottom at zero.
        return 0;
    }
}
