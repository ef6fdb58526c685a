package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;

import com.quarator.chartlib.data.ChartViewport;
import com.norvaza.libbase.utils.DensityUtils;

/**
 * Base of the axis renderers: grid lines, their paint and count, and the axis labels' place,
 * size and colours. Subclasses draw the grid and the labels over the viewport's bounds.
 */
public abstract class AxisRenderer2 extends BaseChartDrawer {

    /** Sides that carry labels (vertical axes) or ticks (horizontal axes). */
    public enum LabelPosition {
        NONE, LEFT, RIGHT, LEFT_RIGHT, TOP, BOTTOM, TOP_BOTTOM
    }

    /** Where value labels sit against the plot's left and right edges. */
    public enum LabelAlign {
        BOTH_INSIDE, BOTH_OUTSIDE, LEFT_INSIDE, RIGHT_INSIDE, LEFT_OUTSIDE, RIGHT_OUTSIDE
    }

    /** Date labels on the grid lines or centred between them. */
    public enum LabelAlignment {
        ON_LINE, ON_SPACE
    }

    protected final Paint linePaint = new Paint();
    protected final Paint textPaint = new Paint();
    protected float lineWidth;
    protected int lineColor = Color.LTGRAY;
    /** Number of grid lines, both edges included. */
    protected int gridLineCount = 5;
    /** Number of labels; negative means one per grid line. */
    protected int labelCount = -1;
    /** Fixed label texts; null uses the entries' dates or values. */
    protected String[] labels;
    /** Grid lines drawn with pathEffect, sorted ascending. */
    protected int[] highlightIndexes = new int[0];
    protected boolean highlightEnabled;
    protected int highlightColor = Color.GRAY;
    protected PathEffect pathEffect;
    protected LabelPosition labelPosition = LabelPosition.NONE;
    protected LabelAlign labelAlign = LabelAlign.BOTH_INSIDE;
    protected LabelAlignment labelAlignment = LabelAlignment.ON_LINE;
    protected int horizontalPadding;
    protected int verticalPadding;
    private boolean labelVisible = true;
    private float textSize;
    private int labelColor = Color.GRAY;
    private int positiveColor = Color.GRAY;
    private int negativeColor = Color.GRAY;
    private int zeroColor = Color.GRAY;

    /** Defaults: 0.5dp lines, 10sp text, 2dp label padding, dashes of 3dp. */
    public AxisRenderer2(ChartViewport chartData) {
        super(chartData);
        lineWidth = DensityUtils.dpToPx(chartData.getContext(), 0.5f);
        textSize = DensityUtils.sp2px(chartData.getContext(), 10f);
        horizontalPadding = DensityUtils.dpToPx(chartData.getContext(), 2);
        verticalPadding = horizontalPadding;
        float dash = DensityUtils.dpToPx(chartData.getContext(), 3);
        pathEffect = new DashPathEffect(new float[]{dash, dash}, 0);
    }

    public abstract void drawGrid(Canvas canvas);

    public abstract void drawLabels(Canvas canvas);

    /** Left edge of the plot, in pixels. */
    protected int getContentLeft() {
        return (int) chartData.getMatrix().getBounds().getLeft();
    }

    /** Right edge of the plot, in pixels. */
    protected int getContentRight() {
        return (int) chartData.getMatrix().getBounds().getRight();
    }

    public boolean isLabelVisible() {
        return labelVisible;
    }

    public void setLabelsVisible(boolean labelVisible) {
        this.labelVisible = labelVisible;
    }

    /** Number of grid lines. */
    public void setDivisionCount(int count) {
        this.gridLineCount = count;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /** Colour of the highlighted (divider) grid lines. */
    public void setDividerColor(int dividerColor) {
        this.highlightColor = dividerColor;
    }

    /** Fixed label texts, spread over the axis instead of the entries' dates. */
    public void setLabels(String... labels) {
        this.labels = labels;
    }

    public void setLabelAlignment(LabelAlignment labelAlignment) {
        this.labelAlignment = labelAlignment;
    }

    public void setLabelAlign(LabelAlign labelAlign) {
        this.labelAlign = labelAlign;
    }

    /** Grid lines drawn dashed, counted from the top; sorted here. */
    public void setDashLineIndexes(int... indexes) {
        int[] sorted = indexes.clone();
        java.util.Arrays.sort(sorted);
        this.highlightIndexes = sorted;
    }

    /** Colour of labels above the midpoint. */
    public void setUpColor(int color) {
        this.positiveColor = color;
    }

    /** Colour of the label at the midpoint. */
    public void setFlatColor(int color) {
        this.zeroColor = color;
    }

    /** Colour of labels below the midpoint. */
    public void setDownColor(int color) {
        this.negativeColor = color;
    }

    public void setLabelPosition(LabelPosition labelPosition) {
        this.labelPosition = labelPosition;
    }

    /** One colour for every label, whatever side of the midpoint its value is on. */
    public void setTextColor(int color) {
        this.labelColor = color;
        this.positiveColor = color;
        this.negativeColor = color;
        this.zeroColor = color;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public int getPositiveColor() {
        return positiveColor;
    }

    public int getNegativeColor() {
        return negativeColor;
    }

    public int getZeroColor() {
        return zeroColor;
    }
}
