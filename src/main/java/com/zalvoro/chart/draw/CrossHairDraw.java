/*
 * Draws a touch cross-hair over a stack of chart panes: a vertical line through the centre of the
 * touched item across several pane rectangles, a horizontal line at the touch height, a value
 * label at the view's left or right edge, and optionally a date label. drawWithTouch reads
 * renderers held in fields through their setters, and pane rectangles come from the view bounds
 * given to setViewBounds, scaled by the base class's fixed max and scale and range fractions.
 * lastEvent is kept across calls so the horizontal line can be held inside the pane of an earlier
 * touch. drawWithTouch dereferences every renderer field and the bounds, so all of them need to be
 * set before the first touch draw.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.zalvoro.chart.bean.IndicatorBean;
import com.norvaza.libbase.utils.NumberFormatter;
import util.DateFormatUtil;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**
 * Draws nothing in the normal pass: drawChart is empty and the min and max overrides return 0, so
 * output comes only from drawWithTouch.
 */
public class CrossHairDraw extends IndicatorChartDraw implements TouchDrawer<IndicatorBean> {

    private final int crossLineWidth = 2;
    private final int labelTextSize = 11;
    private final int labelColor = 0xFF333333;
    private final int labelBgColor = 0xFFF6F6F6;
    /**
     * Anchor touch: the last event that landed inside the mainChart, chart3 or chart6 content
     * rectangle, or a synthetic event at the price pane's content bottom. The next call clamps
     * against it.
     */
    private MotionEvent lastEvent;

    private final int crossLineColor = 0xFF666566;

    private TextPaint labelPaint;
    private Paint crossLinePaint;
    private Paint labelBgPaint;
    private Paint borderPaint;

    private RectF bounds;

    private String label;

    private final boolean showCrossLine = true;

    /**
     * When true, drawWithTouch also draws the touched item's date inside the chart4 content
     * rectangle, formatted with dateFormat.
     */
    private boolean showDate = false;
    /**
     * Pattern used for the date label.
     */
    private String dateFormat = "yyyy-MM-dd";

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    private ChartRenderer mainChart;
    private ChartRenderer chart3;
    private ChartRenderer chart2;
    private ChartRenderer chart4;
    private ChartRenderer chart5;
    private ChartRenderer chart6;

    public void setChart3(ChartRenderer chart3) {
        this.chart3 = chart3;
    }

    public void setChart5(ChartRenderer chart5) {
        this.chart5 = chart5;
    }

    public void setChart6(ChartRenderer chart6) {
        this.chart6 = chart6;
    }

    public CrossHairDraw(Context context) {
        super(context);
        initOwnPaints();
    }

    /**
     * Maps a renderer to the key that valueFor switches on, by concrete type. The checks run in
     * order, so the first matching type wins; a null chart or an unlisted type gives null.
     */
    private String chartKey(ChartRenderer chart) {
        if (chart == null) {
            return null;
        }
        if (chart instanceof PriceLineRenderer) {
            return "MINUTE";
        }
        if (chart instanceof TimeSharePriceRenderer) {
            return "FIVE";
        }
        if (chart instanceof CandleRenderer) {
            return "KLINE";
        }
        if (chart instanceof MacdDraw) {
            return "Vice_MACD";
        }
        if (chart instanceof VolumeRenderer) {
            return "Vice_VOLUME";
        }
        return null;
    }

    /**
     * Picks the item field for a chart key: KLINE gives the close, while both MINUTE and FIVE give
     * the real price. A null item or an unknown key yields 0, but a null key throws, because a
     * switch on a String calls its hashCode.
     */
    private float valueFor(String chartKey, IndicatorBean item) {
        if (item == null) return 0f;
        switch (chartKey) {
            case "KLINE":
                return item.getClose();
            case "MINUTE":
                return item.getRealPrice();
            case "Vice_MACD":
                return item.getMacd();
            case "Vice_VOLUME":
                return item.getVolume();
            case "Vice_KDJ":
                return item.getK();
            case "Vice_RSI":
                return item.getRsi6();
            case "Vice_OBV":
                return item.getMaObv();
            case "Vice_BIAS":
                return item.getBIAS6();
            case "Vice_SAR":
                return item.getSAR();
            case "Vice_BOLL":
                return item.getBollMd();
            case "FIVE":
                return item.getRealPrice();
            default:
                return 0f;
        }
    }

    /**
     * Builds the paints once, at construction. Text alignment on labelPaint changes between
     * labels, so each drawText call below sets it again first.
     */
    private void initOwnPaints() {
        crossLinePaint = new Paint();
        crossLinePaint.setStrokeWidth(crossLineWidth);
        crossLinePaint.setColor(crossLineColor);

        labelPaint = new TextPaint();
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(spToPx(context, labelTextSize));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.LEFT);

        labelBgPaint = new Paint();
        labelBgPaint.setColor(labelBgColor);
        labelBgPaint.setTextAlign(Paint.Align.LEFT);


        borderPaint = new Paint();
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.parseColor("#DEDEDE"));
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 11 sp at a scaledDensity of
     * 2.75 gives 30.25 + 0.5 = 30.75, which becomes 30.
     */
    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    @Override
    public void drawWithTouch(Canvas canvas, List<IndicatorBean> entities, MotionEvent event) {
        // Stores this frame's list in the base class before the entity lookup further down.
        setEntities(entities);

        mainChart = getMainChart();
        chart2 = getChart2();
        chart3 = getChart3();


        // Content rectangles of each pane, using bounds left and right with content top and
        // bottom, rebuilt on every call so they follow the renderers' current layout.
        RectF safeBoundsPrice = new RectF(mainChart.getBoundsLeft(), mainChart.getContentTop(), mainChart.getBoundsRight(), mainChart.getContentBottom());
        RectF safeBounds = new RectF(chart2.getBoundsLeft(), chart2.getContentTop(), chart2.getBoundsRight(), chart2.getContentBottom());
        RectF safeBounds2 = new RectF(chart3.getBoundsLeft(), chart3.getContentTop(), chart3.getBoundsRight(), chart3.getContentBottom());
        RectF safeBounds3 = new RectF(chart4.getBoundsLeft(), chart4.getContentTop(), chart4.getBoundsRight(), chart4.getContentBottom());
        RectF safeBounds4 = new RectF(chart5.getBoundsLeft(), chart5.getContentTop(), chart5.getBoundsRight(), chart5.getContentBottom());
        RectF safeBounds5 = new RectF(chart6.getBoundsLeft(), chart6.getContentTop(), chart6.getBoundsRight(), chart6.getContentBottom());

        float x = event.getX();
        float y = event.getY();
        // Keep the horizontal line inside the chart of the last touch; otherwise follow the last touch's height.
        if (lastEvent != null) {
            // Example: a previous touch in a price pane with content 0..400 and a current y of 450
            // gives y = 400, so dragging below the pane keeps the line on its bottom edge.
            if (safeBoundsPrice.contains(lastEvent.getX(), lastEvent.getY()) && y > safeBoundsPrice.bottom) {
                y = safeBoundsPrice.bottom;
            } else if (safeBoundsPrice.contains(lastEvent.getX(), lastEvent.getY()) && y < safeBoundsPrice.top) {
                y = safeBoundsPrice.top;
            } else if (safeBounds2.contains(lastEvent.getX(), lastEvent.getY()) && y < safeBounds2.top) {
                y = safeBounds2.top;
            } else if (safeBounds2.contains(lastEvent.getX(), lastEvent.getY()) && y > safeBounds2.bottom) {
                y = safeBounds2.bottom;
            } else if (safeBounds5.contains(lastEvent.getX(), lastEvent.getY()) && y < safeBounds5.top) {
                y = safeBounds5.top;
            } else if (safeBounds5.contains(lastEvent.getX(), lastEvent.getY()) && y > safeBounds5.bottom) {
                y = safeBounds5.bottom;
            } else {
                y = this.lastEvent.getY();
            }
        }

        // Touches outside these three panes keep the previous anchor, so the clamp above keeps
        // referring to the last of these panes that was actually touched.
        if (safeBoundsPrice.contains(event.getX(), event.getY())||safeBounds2.contains(event.getX(), event.getY())||safeBounds5.contains(event.getX(), event.getY())) {
            lastEvent = event;
        }

        // With no anchor yet, one is synthesised at the touch's raw x and the price pane's content
        // bottom, giving later calls a starting point.
        if (lastEvent ==null) {
            lastEvent = MotionEvent.obtain(event.getDownTime(),
                    event.getEventTime(),
                    event.getAction(),
                    event.getRawX(),
                    mainChart.getContentBottom(),
                    event.getMetaState());
        }
        // A touch that maps to no item ends the draw before anything is painted, although
        // lastEvent has already been updated.
        IndicatorBean item = getEntityAt(x);

        if (item == null) return;

        // indexOf returns the first equal element, so duplicate entries centre the line on the
        // earliest of them.
        int index = entities.indexOf(item);
        float xStart = getItemX(index);
        float xEnd = xStart + getItemWidth();
        // The line runs through the middle of the item's slot: if index 3 starts at x 30 with an
        // item width of 10, xCenter is 35.
        float xCenter = (xStart + xEnd) / 2f;


        // Pane rectangles derived from the bounds given to setViewBounds; each getter builds a new
        // RectF.
        RectF candleRect = getMainRect();

        RectF RSIRect = getChart4Rect();

        RectF volumeRect = getChart3Rect();

        RectF dateRect = getChart6Rect();

//绘制竖线
        canvas.drawLine(xCenter, candleRect.top, xCenter, candleRect.bottom, crossLinePaint);//kline

        // Each pane gets its own segment, so the space between pane rectangles stays free of the
        // line.
        canvas.drawLine(xCenter, dateRect.top, xCenter, dateRect.bottom, crossLinePaint);
        canvas.drawLine(xCenter, volumeRect.top, xCenter, volumeRect.bottom, crossLinePaint);
        canvas.drawLine(xCenter, safeBounds.top, xCenter, safeBounds.bottom, crossLinePaint);
        canvas.drawLine(xCenter, RSIRect.top, xCenter, RSIRect.bottom, crossLinePaint);



        // Value at the cross-hair's height, converted from the touched chart's coordinates to its value range.
        float value = 0;

        // The first two tests reject an empty or inverted rectangle, and the rest require the
        // cross point to lie inside it. If no branch matches, value stays 0 and the label shows 0.
        if (safeBoundsPrice.left < safeBoundsPrice.right &&
                safeBoundsPrice.top < safeBoundsPrice.bottom &&
                xCenter >= safeBoundsPrice.left &&
                xCenter <= safeBoundsPrice.right &&
                y >= safeBoundsPrice.top &&
                y <= safeBoundsPrice.bottom) {

            // pct is the share of the content height below y. With content 100..300 and y 250 it
            // is (300-250)/200 = 0.25, and a visible range of 10..50 then gives 10 + 40 × 0.25 =
            // 20.
            float pct = (mainChart.getContentBottom() - y) /
                    (mainChart.getContentBottom() - mainChart.getContentTop());

            value = mainChart.getVisibleMin() + (mainChart.getVisibleMax() - mainChart.getVisibleMin()) * pct;
            canvas.drawLine(getBoundsLeft(), y, getBoundsRight(), y, crossLinePaint);
        } else if (safeBounds2.left < safeBounds2.right &&
                safeBounds2.top < safeBounds2.bottom &&
                xCenter >= safeBounds2.left &&
                xCenter <= safeBounds2.right &&
                y >= safeBounds2.top &&
                y <= safeBounds2.bottom) {
            // This branch tests the rectangle built from chart3 and scales with chart3's visible
            // range.
            float pct = (chart3.getContentBottom() - y) /
                    (chart3.getContentBottom() - chart3.getContentTop());

            value = chart3.getVisibleMin() + (chart3.getVisibleMax() - chart3.getVisibleMin()) * pct;
        } else if (safeBounds5.left < safeBounds5.right &&
                safeBounds5.top < safeBounds5.bottom &&
                xCenter >= safeBounds5.left &&
                xCenter <= safeBounds5.right &&
                y >= safeBounds5.top &&
                y <= safeBounds5.bottom) {
            // This branch tests the rectangle built from chart6 and scales with chart6's visible
            // range.
            float pct = (chart6.getContentBottom() - y) /
                    (chart6.getContentBottom() - chart6.getContentTop());

            value = chart6.getVisibleMin() + (chart6.getVisibleMax() - chart6.getVisibleMin()) * pct;
        }

        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float padding = DensityUtils.dpToPx(context, 2);
        float margin = DensityUtils.dpToPx(context, 2);
        // Label height formula: with ascent -24 and descent 6 it gives -9 + 30 = 21 pixels.
        float textHeight = (metrics.ascent + metrics.descent) / 2 + (metrics.descent - metrics.ascent);
        float textWidth = labelPaint.measureText(NumberFormatter.formatNumber(value));

        // The label box is centred on y with one padding above and one below.
        float top = y - textHeight / 2 - padding;
        float bottom = y + textHeight / 2 + padding;

        // The bottom clamp runs first and the top clamp second, so a box taller than the span from
        // the main chart's top to chart3's bottom ends up pinned to the top.
        if (bottom > chart3.getContentBottom()) {
            bottom = chart3.getContentBottom();
            top = bottom - textHeight - 2 * padding;
        }

        if (top < mainChart.getContentTop()) {
            top = mainChart.getContentTop();
            bottom = top + textHeight + 2 * padding;
        }
        canvas.drawLine(getBoundsLeft(), y, getBoundsRight(), y, crossLinePaint);
        float centerX = (getBoundsLeft() + getBoundsRight()) / 2f;

        // A cross-hair right of the view's centre puts the label on the left edge, and the
        // reverse, keeping the label away from the vertical line.
        if (xCenter > centerX) {
            // 标签显示在左侧
            RectF bgRect = new RectF(getBoundsLeft(), top, getBoundsLeft() + textWidth + 2 * margin, bottom);
            canvas.drawRect(bgRect, labelBgPaint);
            canvas.drawRect(bgRect, borderPaint);

            labelPaint.setTextAlign(Paint.Align.LEFT);
            // The baseline sits one padding above the box bottom, and the text starts one margin
            // in from the left edge.
            canvas.drawText(NumberFormatter.formatNumber(value),
                    getBoundsLeft() + margin,
                    bottom - padding,
                    labelPaint);
        } else {
            // 标签显示在右侧
            RectF bgRect = new RectF(getBoundsRight() - textWidth - 2 * margin, top, getBoundsRight(), bottom);
            canvas.drawRect(bgRect, labelBgPaint);
            canvas.drawRect(bgRect, borderPaint);

            // RIGHT alignment makes the x coordinate the text's right end, so the text ends one
            // margin inside the right edge.
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(NumberFormatter.formatNumber(value),
                    getBoundsRight() - margin,
                    bottom - padding,
                    labelPaint);
        }


        // An empty formatted date returns early, after the value label has already been drawn.
        if (showDate) {
            String formattedCurrentDate = DateFormatUtil.format(item.getDate(), dateFormat);
            if (TextUtils.isEmpty(formattedCurrentDate)) return;
            // The baseline is the chart4 pane's vertical centre plus half of the same height
            // formula used for textHeight.
            float dateBaseline = (safeBounds3.top + safeBounds3.bottom) / 2
                    + ((metrics.ascent + metrics.descent) / 2 + (metrics.descent - metrics.ascent)) / 2;
            float dateWidth = labelPaint.measureText(formattedCurrentDate);
            // The box is centred on xCenter, moved right to the pane's left edge if needed, then
            // moved left to fit before the right edge. With a pane of 0..500, a width of 80, a
            // margin of 4 and xCenter 490, leftD is 446 and dateLeft is min(446, 412) = 412.
            float leftD = Math.max(safeBounds3.left, xCenter - dateWidth / 2 - margin);
            float dateLeft = Math.min(leftD, safeBounds3.right - dateWidth - 2 * margin);
            // The right edge is capped at the pane's right edge but kept at least one full box
            // width from the pane's left edge.
            RectF dBgRect = new RectF(dateLeft, safeBounds3.top, Math.max(Math.min(safeBounds3.right, xCenter + dateWidth / 2 + 2 * margin),
                    safeBounds3.left + dateWidth + 2 * margin), safeBounds3.bottom);
            canvas.drawRect(dBgRect, labelBgPaint);
            canvas.drawRect(dBgRect, borderPaint);

            labelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(formattedCurrentDate, dateLeft + margin, dateBaseline, labelPaint);
        }
    }

    /**
     * Band just under the main rect, spanning fixedMax to fixedMax + primaryScale of the view
     * height: a height of 1000 with 0.6 and 0.05 gives 600..650.
     */
    public RectF getChart6Rect() {
        RectF rect1 = new RectF(0, bounds.height() * getFixedMax(), bounds.width(),
                bounds.height() * (getFixedMax() + getPrimaryScale()));
        return rect1;
    }

    /**
     * Band below the chart3 band, adding secondaryScale of the view height.
     */
    public RectF getChart5Rect() {
        RectF rect1 = new RectF(0, bounds.height() * (getFixedMax() + getPrimaryScale() + getPrimaryRange()), bounds.width(),
                bounds.height() * (getFixedMax() + getPrimaryScale() + getPrimaryRange() +
                        getSecondaryScale()));
        return rect1;
    }

    public void setMainChart(ChartRenderer mainChart) {
        this.mainChart = mainChart;
    }

    public void setViewBounds(RectF bounds) {
        this.bounds = bounds;
    }


    @Override
    public void drawChart(Canvas canvas, List entities) {

    }

    @Override
    public float getMaxValue(Object item) {
        return 0;
    }

    @Override
    public float getMinValue(Object item) {
        return 0;
    }

    /**
     * Band below the chart6 band, adding primaryRange of the view height.
     */
    public RectF getChart3Rect() {
        RectF rect1 = new RectF(0, bounds.height() * (getFixedMax() + getPrimaryScale()), bounds.width(),
                bounds.height() * (getFixedMax() + getPrimaryScale() + getPrimaryRange()));
        return rect1;
    }

    public ChartRenderer getChart3() {
        return chart3;
    }

    public void setChart4(ChartRenderer chart4) {
        this.chart4 = chart4;
    }

    /**
     * Measured up from the view's bottom: the band sits directly above a legend strip of
     * legendScale × height.
     */
    public RectF getChart4Rect() {
        RectF rect = new RectF(0, bounds.height() - bounds.height() * (getSecondaryRange()
                + getLegendScale()), bounds.width(),
                bounds.height() - bounds.height() * getLegendScale());
        return rect;
    }


    public void setChart2(ChartRenderer chart2) {
        this.chart2 = chart2;
    }

    public ChartRenderer getChart2() {
        return chart2;
    }

    public ChartRenderer getMainChart() {
        return mainChart;
    }

    /**
     * Top band of the view, from 0 down to fixedMax × height.
     */
    public RectF getMainRect() {
        return new RectF(0, 0, bounds.width(), bounds.height() * getFixedMax());
    }

    /**
     * Passing null clears the anchor, so the next touch draw creates a new synthetic one.
     */
    public void setLastEvent(MotionEvent lastEvent) {
        this.lastEvent = lastEvent;
    }
}
