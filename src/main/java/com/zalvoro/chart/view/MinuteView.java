/*
 * Sets up the generic chart view as an intraday line chart with a fixed item window. After the
 * base constructor runs, initDraws installs a minute-line main drawer, two moving-average drawers,
 * a minute bottom drawer and a cross-axis drawer. It then pins the display count and turns off
 * scrolling and scaling. All three grids are split into three columns, and only the top grid also
 * gets rows and a dash pattern. Later calls pass reference prices to the main drawer, and label
 * child drawers are switched into minute mode before the base class receives them.
 */
package com.zalvoro.chart.view;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;

import com.zalvoro.chart.draw.BaseDraw;
import com.zalvoro.chart.draw.CrossAxisDraw;
import com.zalvoro.chart.draw.LabelDraw;
import com.zalvoro.chart.draw.LineDraw;
import com.zalvoro.chart.draw.MaDraw;
import com.zalvoro.chart.draw.MinuteBottomDraw;
import com.zalvoro.chart.draw.MinuteLineDraw;
import com.zalvoro.chart.draw.TextDraw;

import com.norvaza.libbase.utils.DensityUtils;

public class MinuteView extends BaseChartView {

    public MinuteView(Context context) {
        this(context, null);
    }

    public MinuteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinuteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDraws();
    }

    private void initDraws() {
        topLineDraw = new LineDraw(getContext());
        midLineDraw = new LineDraw(getContext());
        bottomLineDraw = new LineDraw(getContext());
        mainDraw = new MinuteLineDraw<>(getContext());
        middle2Draw = new MaDraw<>(getContext());
        middleDraw = new MaDraw<>(getContext());
        bottomDraw = new MinuteBottomDraw<>(getContext());
        crossAxisDraw = new CrossAxisDraw(getContext());

        setUpDraw(mainDraw);
        setMiddleDraw(middleDraw);
        setMiddle2Draw(middle2Draw);
        setBottomDraw(bottomDraw);
        setCrossAxisDraw(crossAxisDraw);

        // Unlike the candlestick view, the item count is set here instead of being left to the
        // base class. With scroll and scale turned off, the window stays at this size.
        setDisplayCount(242);
        setScrollEnable(false);
        setScaleEnable(false);
        // Dp conversions use the inherited chartContext, since this class keeps no context field
        // of its own.
        setPaddingDistance(DensityUtils.dp2px(chartContext, 0.5f));

        crossAxisDraw.setShowLabel(true);

        // Cross-axis time labels show hours and minutes only.
        crossAxisDraw.setTimeFormat("HH:mm");

        mainDraw.setTopPadding(DensityUtils.dp2px(chartContext, 1));

        topLineDraw.setColumnCount(3);
        topLineDraw.setRowCount(3);
        topLineDraw.setLineWidth(DensityUtils.dp2px(chartContext, 0.5f));
        topLineDraw.setBorderWidth(DensityUtils.dp2px(chartContext, 0.5f));
        topLineDraw.setBorderPathEffect(null);
        // Lines are drawn as 8 px dashes with 8 px gaps, starting 1 px into the pattern. The call
        // above clears the border effect, so only the inner lines are dashed.
        topLineDraw.setPathEffect(new DashPathEffect(new float[]{8, 8, 8, 8}, 1));
        topLineDraw.apply();

        midLineDraw.setColumnCount(3);
        midLineDraw.setRowCount(0);
        midLineDraw.setLineWidth(DensityUtils.dp2px(chartContext, 0.5f));
        midLineDraw.setBorderWidth(DensityUtils.dp2px(chartContext, 0.5f));
        midLineDraw.setBorderPathEffect(null);
        midLineDraw.apply();

        bottomLineDraw.setColumnCount(3);
        bottomLineDraw.setRowCount(0);
        bottomLineDraw.setLineWidth(DensityUtils.dp2px(chartContext, 0.5f));
        bottomLineDraw.setBorderWidth(DensityUtils.dp2px(chartContext, 0.5f));
        bottomLineDraw.setBorderPathEffect(null);
        bottomLineDraw.apply();
    }

    /**
     * Both values go to the main drawer, which must be the MinuteLineDraw created in initDraws,
     * otherwise the casts throw.
     */
    public void setPriceRange(float prePrice, float maxDgree) {
        ((MinuteLineDraw)mainDraw).setPrePrice(prePrice);
        ((MinuteLineDraw)mainDraw).setMaxDegree(maxDgree);
    }

    public void setPreClosePrice(float prePrice){
        ((MinuteLineDraw)mainDraw).setPreClosePrice(prePrice);
    }


    @Override
    public void setChildDraw(BaseDraw draw) {
        // Minute mode is switched on before super.setChildDraw, so the base class gets a label
        // drawer that is already set up; other drawer types pass through unchanged.
        if (draw instanceof LabelDraw) {
            ((LabelDraw) draw).setMinuteMode(true);
        }
        super.setChildDraw(draw);
    }

    /**
     * 设置子图区域内显示文字
     *
     * @param isShow
     */
    public void setChildShowInnerText(boolean isShow) {
        childDraw.setShowInnerText(isShow);
    }

    /**
     * 设置主图区域内显示文字
     *
     * @param isShow
     */
    public void setMainShowInnerText(boolean isShow) {
        mainDraw.setShowInnerText(isShow);
    }

    /**
     * childDraw must be a TextDraw, otherwise the cast throws ClassCastException.
     */
    public void setTextMargin(float maigin){
        ((TextDraw) childDraw).setTextMargin(maigin);
    }
}
