/*
 * Draws a multi-series indicator: four lines (main-forces game, market game, short sell, launch),
 * plus two bars per item rising from zero. The first bar is an outlined early-warning bar; the
 * second is a narrower filled dynamic-down bar drawn inside it. Colours come from app resources in
 * initOwnPaints, which runs in the constructor because the paints and the pixel stroke width are
 * set there. getMinValue fixes the axis bottom at zero and getMaxValue takes the largest present
 * value of six series, so valueToY maps every line and both bars onto one scale. drawTooltip shows
 * the early-warning and dynamic-down values.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.ZlcmBean;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

import res.AppResIds;
import com.norvaza.libbase.utils.DensityUtils;

/**
 * @Title: 主力筹码
 */
public class ZlcmChartRenderer<T extends ZlcmBean> extends IndicatorChartDraw<T> {

    private final int defaultColor = 0xFF282828;
    /**
     * Loaded from resources in initOwnPaints; shortSellColor draws the short-sell line, and
     * dynamicDownColor draws both the filled bar and the market line.
     */
    private int shortSellColor, dynamicDownColor;
    private int earlyWarningColor;
    /**
     * barPaint fills the dynamic-down bars; linePaint has its colour changed before each path in
     * drawChart.
     */
    private Paint barPaint, linePaint;
    private Paint earlyWarningPaint;
    /**
     * Starts as a dp amount and is replaced by its pixel value in initOwnPaints; every later use
     * reads the pixel value.
     */
    private float strokeWidth = 0.5f;

    public ZlcmChartRenderer(Context context) {
        super(context);

        initOwnPaints();
    }


    private void initOwnPaints() {
        earlyWarningColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.zlcmWarning);
        shortSellColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.zlcmShortSell);
        dynamicDownColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.zlcmDynamicDown);
        strokeWidth = DensityUtils.dp2px(context, 0.5f);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(strokeWidth);

        barPaint = new Paint();
        barPaint.setColor(dynamicDownColor);
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setAntiAlias(true);

        earlyWarningPaint = new Paint();
        earlyWarningPaint.setColor(earlyWarningColor);
        earlyWarningPaint.setStyle(Paint.Style.STROKE);
        earlyWarningPaint.setStrokeWidth(strokeWidth);
        earlyWarningPaint.setAntiAlias(true);
    }

    @Override
    public float getMinValue(T data) {
        // Zero for every item, so valueToY(0), where the bars end, is the axis bottom.
        return 0;
    }

    @Override
    public float getMaxValue(T data) {
        // Starting at Float.MIN_VALUE, the smallest positive float, an item with all six series
        // NaN returns that value and hardly affects the range.
        float max = Float.MIN_VALUE;


        if (Float.compare(Float.NaN, data.getZlcmDynamicDown()) != 0) {
            // Dynamic-down is taken as is, even if negative, because it is checked first; each
            // later series replaces max only when larger, so dynamic-down 2, early warning 7 and
            // launch 5 give 7.
            max = data.getZlcmDynamicDown();
        }

        if (Float.compare(Float.NaN, data.getZlcmMainForcesGame()) != 0 && data.getZlcmMainForcesGame() > max) {
            max = data.getZlcmMainForcesGame();
        }

        if (Float.compare(Float.NaN, data.getZlcmMarketGame()) != 0 && data.getZlcmMarketGame() > max) {
            max = data.getZlcmMarketGame();
        }

        if (Float.compare(Float.NaN, data.getZlcmEarlyWarning()) != 0 && data.getZlcmEarlyWarning() > max) {
            max = data.getZlcmEarlyWarning();
        }


        if (Float.compare(Float.NaN, data.getZlcmLaunch()) != 0 && data.getZlcmLaunch() > max) {
            max = data.getZlcmLaunch();
        }

        if (Float.compare(Float.NaN, data.getZlcmShortSell()) != 0 && data.getZlcmShortSell() > max) {
            max = data.getZlcmShortSell();
        }


        return max;
    }


    @Override
    public void drawChart(Canvas canvas, List<T> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        int size = dataList.size();
        Path launchLevelLine = new Path();
        Path shortSellLevelLine = new Path();
        Path marketLevelLine = new Path();
        Path mainForcesLevelLine = new Path();
        // Reused for each line's y in turn within one item.
        float stopX, priceY;
        for (int i = 0; i < size; i++) {
            T cdt = dataList.get(i);

            stopX = getItemX(i) + getItemWidth() / 2;
            // The four blocks below follow one rule: the first item, or the first present value
            // after a NaN, starts a new subpath with moveTo, so NaN values appear as breaks in the
            // line.
            if(Float.compare(Float.NaN,cdt.getZlcmMainForcesGame())!=0){
                priceY = valueToY(cdt.getZlcmMainForcesGame());
                if (i == 0) {
                    mainForcesLevelLine.moveTo(stopX, priceY);
                } else {
                    if(Float.compare(Float.NaN,dataList.get(i-1).getZlcmMainForcesGame())==0){
                        mainForcesLevelLine.moveTo(stopX, priceY);
                    }else{
                        mainForcesLevelLine.lineTo(stopX, priceY);
                    }
                }
            }


            if(Float.compare(Float.NaN,cdt.getZlcmMarketGame())!=0){
                priceY = valueToY(cdt.getZlcmMarketGame());
                if (i == 0) {
                    marketLevelLine.moveTo(stopX, priceY);
                } else {
                    if(Float.compare(Float.NaN,dataList.get(i-1).getZlcmMarketGame())==0){
                        marketLevelLine.moveTo(stopX, priceY);
                    }else{
                        marketLevelLine.lineTo(stopX, priceY);
                    }
                }
            }


            if(Float.compare(Float.NaN,cdt.getZlcmShortSell())!=0){
                priceY = valueToY(cdt.getZlcmShortSell());
                if (i == 0) {
                    shortSellLevelLine.moveTo(stopX, priceY);
                } else {
                    if(Float.compare(Float.NaN,dataList.get(i-1).getZlcmShortSell())==0){
                        shortSellLevelLine.moveTo(stopX, priceY);
                    }else{
                        shortSellLevelLine.lineTo(stopX, priceY);
                    }
                }
            }

            if(Float.compare(Float.NaN,cdt.getZlcmLaunch())!=0){
                priceY = valueToY(cdt.getZlcmLaunch());
                if (i == 0) {
                    launchLevelLine.moveTo(stopX, priceY);
                } else {
                    if(Float.compare(Float.NaN,dataList.get(i-1).getZlcmLaunch())==0){
                        launchLevelLine.moveTo(stopX, priceY);
                    }else{
                        launchLevelLine.lineTo(stopX, priceY);
                    }
                }
            }

            float mBarWidth = getBarWidth();
            float activeRate = getItemWidth();
            // Bar edges are inset by half the bar width and half the stroke; for example, item X
            // 100, width 20, bar width 6 and stroke 1 give a left of 103.5 and a right of 116.5.
            float left = getItemX(i) + mBarWidth / 2 + strokeWidth / 2;//left
            float realWidth = getItemX(i) + activeRate - mBarWidth / 2 - strokeWidth /2;//right
            // Top and bottom are pulled in by half the stroke so the outline stays inside the
            // value span; both are computed even for NaN but used only after the checks below.
            float top = valueToY(cdt.getZlcmEarlyWarning()) + strokeWidth / 2;//top
            float radio = valueToY(cdt.getZlcmDynamicDown());//dynamic down top
            float bottom = valueToY(0) - strokeWidth / 2;//bottom
            // Zero and NaN draw nothing; when the insets leave no width, a vertical line at the
            // midpoint stands in for the rectangle.
            if(Float.compare(Float.NaN,cdt.getZlcmEarlyWarning())!=0 && cdt.getZlcmEarlyWarning()!=0){
                if (realWidth > left) {
                    RectF upRect = new RectF(left, top, realWidth, bottom);
                    canvas.drawRect(upRect, earlyWarningPaint);
                } else {
                    float lineLeft = (left + realWidth) / 2;
                    canvas.drawLine(lineLeft, top, lineLeft, bottom, earlyWarningPaint);
                }
            }

            if(Float.compare(Float.NaN,cdt.getZlcmDynamicDown())!=0 && cdt.getZlcmDynamicDown()!=0){
                //动态底部
                if(realWidth-DensityUtils.dp2px(context, 1.0f)>left+DensityUtils.dp2px(context, 1.0f)){
                    RectF upRect = new RectF(left+DensityUtils.dp2px(context, 1.0f), radio + strokeWidth/2, realWidth-DensityUtils.dp2px(context, 1.0f), bottom);
                    canvas.drawRect(upRect, barPaint);
                }else{
                    float lineLeft = (left+ DensityUtils.dp2px(context, 1.0f) + realWidth-DensityUtils.dp2px(context, 1.0f)) / 2;
                    canvas.drawLine(lineLeft, radio + strokeWidth/2, lineLeft, bottom, barPaint);
                }
            }

        }

        // Lines are drawn after every bar so they lie on top; the launch and main-forces lines
        // share the early-warning colour.
        linePaint.setColor(shortSellColor);
        canvas.drawPath(shortSellLevelLine, linePaint);
        linePaint.setColor(earlyWarningColor);
        canvas.drawPath(launchLevelLine, linePaint);
        linePaint.setColor(earlyWarningColor);
        canvas.drawPath(mainForcesLevelLine, linePaint);
        linePaint.setColor(dynamicDownColor);
        canvas.drawPath(marketLevelLine, linePaint);
    }

    @Override
    public void drawTooltip(Canvas canvas, T data) {
        if(data == null){
            return;
        }
        // Horizontal start of the text, despite the name.
        float y = getBoundsLeft() + getFontSize();

        int textHeight = 0;
        Rect bounds = new Rect();
        textPaint.getTextBounds("MA", 0, 2, bounds);
        textHeight = bounds.height();
        float scale = 1f;
        float topY = 0f;
        // Both branches start at the content top and differ only in which range and scale factor
        // set the spacing.
        if (primary) {
            topY = getContentTop();
            scale = (getContentBottom() - getContentTop()) / getPrimaryRange();
            scale = scale * getPrimaryScale();

        } else {
            topY = getContentTop();
            scale = (getContentBottom() - getContentTop()) / getSecondaryRange();
            scale = scale * getSecondaryScale();
        }

        // With the content top at 100, scale 20 and text height 10, this gives a baseline of 95.
        float textY = topY - (scale - textHeight) / 2;


        // A NaN value shows as a dash placeholder instead of a number.
        String mForcesGame = " 主力筹码预警:" + (Float.compare(Float.NaN,data.getZlcmEarlyWarning())==0?"--":NumberFormatter.formatTwoDecimal(data.getZlcmEarlyWarning()));
        String mJdua = " 动态底部:" + (Float.compare(Float.NaN,data.getZlcmDynamicDown())!=0?NumberFormatter.formatTwoDecimal(data.getZlcmDynamicDown()):"--");
        textPaint.setColor(earlyWarningColor);
        canvas.drawText(mForcesGame, y + 0, textY, textPaint);
        // The second label starts where the first one ends.
        float wMAGame = textPaint.measureText(mForcesGame) + 0;
        textPaint.setColor(dynamicDownColor);
        canvas.drawText(mJdua, y + wMAGame, textY, textPaint);

    }
}
