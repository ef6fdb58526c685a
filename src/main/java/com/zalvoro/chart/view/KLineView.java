/*
 * Sets up the generic chart view as a candlestick chart. Every constructor chains into the
 * three-argument one, which stores the context and then calls initDraws. initDraws builds the
 * candle, volume, moving-average and cross-axis drawers, hands them to the inherited setters and
 * styles three grid drawers. The public methods then change only inherited state: zoom direction,
 * scrolling by whole items, and text options on the main and child drawers.
 */
package com.zalvoro.chart.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvoro.chart.draw.CandleDraw;
import com.zalvoro.chart.draw.CrossAxisDraw;
import com.zalvoro.chart.draw.LineDraw;
import com.zalvoro.chart.draw.MaDraw;
import com.zalvoro.chart.draw.TextDraw;
import com.zalvoro.chart.draw.VolumeDraw;

import com.norvaza.libbase.utils.DensityUtils;

public class KLineView extends BaseChartView {
    private Context context;
    private float scaleFactor = 8;

    public KLineView(Context context) {
        this(context, null);
    }

    public KLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The field must be set before initDraws runs, because every dp-to-pixel conversion there
        // reads it.
        this.context = context;
        initDraws();
    }

    private void initDraws() {
        topLineDraw = new LineDraw(getContext());
        midLineDraw = new LineDraw(getContext());
        bottomLineDraw = new LineDraw(getContext());
        mainDraw = new CandleDraw<>(getContext());
        bottomDraw = new VolumeDraw<>(getContext());
        middleDraw = new MaDraw<>(getContext());
        middle2Draw = new MaDraw<>(getContext());
        crossAxisDraw = new CrossAxisDraw(getContext());

        setUpDraw(mainDraw);
        setMiddleDraw(middleDraw);
        setMiddle2Draw(middle2Draw);
        setBottomDraw(bottomDraw);
        setCrossAxisDraw(crossAxisDraw);

        setPaddingDistance(DensityUtils.dp2px(context, 1));
        // This tunes the same instance that was just passed to setUpDraw, so the base class sees
        // the spacing ratio and candle style.
        mainDraw.setItemSpaceRatio(0.014f);
        ((CandleDraw) mainDraw).setCandleStyle(3);
        mainDraw.setTopPadding(DensityUtils.dp2px(context, 0));
        mainDraw.setBottomPadding(DensityUtils.dp2px(context, 0));

        crossAxisDraw.setShowLabel(true);

        // Only the top grid gets inner rows (three). The middle and bottom grids have no rows or
        // columns and keep just their 0.5 dp borders with no border path effect.
        topLineDraw.setColumnCount(0);
        topLineDraw.setRowCount(3);
        topLineDraw.setLineWidth(DensityUtils.dp2px(context, 0.5f));
        topLineDraw.setBorderWidth(DensityUtils.dp2px(context, 0.5f));
        topLineDraw.setBorderPathEffect(null);
        topLineDraw.apply();

        midLineDraw.setColumnCount(0);
        midLineDraw.setRowCount(0);
        midLineDraw.setLineWidth(DensityUtils.dp2px(context, 0.5f));
        midLineDraw.setBorderWidth(DensityUtils.dp2px(context, 0.5f));
        midLineDraw.setBorderPathEffect(null);
        midLineDraw.apply();

        bottomLineDraw.setColumnCount(0);
        bottomLineDraw.setRowCount(0);
        bottomLineDraw.setLineWidth(DensityUtils.dp2px(context, 0.5f));
        bottomLineDraw.setBorderWidth(DensityUtils.dp2px(context, 0.5f));
        bottomLineDraw.setBorderPathEffect(null);
        bottomLineDraw.apply();
    }

    public void zoomIn() {
        // zoom gets only a direction, +1 here and -1 in zoomOut; the inherited zoom decides how
        // far to zoom.
        zoom(1);
    }

    public void zoomOut() {
        zoom(-1);
    }

    public void scrollLeft() {
        // The inherited scrollOffset is scaled by scaleFactor and turned into whole items,
        // rounding up so any positive offset moves at least one item. For example, offset 10,
        // factor 8 and item width 30 give ceil(80/30) = 3, so this scrolls by -3.
        scrollItems((int) -Math.ceil(scrollOffset * scaleFactor / mainDraw.getItemWidth()));
    }

    public void scrollRight() {
        scrollItems((int) Math.ceil(scrollOffset * scaleFactor / mainDraw.getItemWidth()));
    }

    public int getLastPosition() {
        // Sum of the two inherited fields, e.g. startIndex 100 with displayCount 60 returns 160.
        return startIndex + displayCount;
    }

    /**
     * 设置子图区域内显示文字
     * @param isShow
     */
    public void setChildShowInnerText(boolean isShow) {
        childDraw.setShowInnerText(isShow);
    }

    /**
     * 设置主图区域内显示文字
     * @param isShow
     */
    public void setMainShowInnerText(boolean isShow) {
        mainDraw.setShowInnerText(isShow);
    }

    /**
     * childDraw must be a TextDraw here, otherwise the cast throws ClassCastException.
     */
    public void setTextMargin(float maigin){
        ((TextDraw) childDraw).setTextMargin(maigin);
    }
}
