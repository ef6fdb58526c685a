/*
 * Draws the axis part of a chart: horizontal grid lines across the plot, optional border ticks and
 * vertical edge lines at the labelled sides, and value labels down the left and/or right edge.
 * drawGrid paints the grid and then the borders with the one shared linePaint. drawLabels picks
 * text alignment and padding sign from labelAlign and hands off to drawLeftLabels or
 * drawRightLabels. Both label methods spread labelCount evenly spaced values between the
 * viewport's visible min and max, map each to a pixel row through the viewport's ChartMatrix, and
 * colour it against the midpoint of that range. The setters only store values, which take effect
 * on the next draw.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;
import com.quarator.chartlib.utils.TextMeasure;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.Arrays;
import java.util.Collections;

public class AxisRenderer3 extends AxisRenderer2 {

    /** The short border strokes from the view edge to the plot's top and bottom, or none. */
    public enum TickStyle {
        NONE, OUTSIDE
    }

    private TickStyle tickStyle = TickStyle.OUTSIDE;
    /** The vertical border line at a labelled side. */
    private boolean drawAxisLine = true;
    /**
     * Label indexes, counted from 0 at the lowest value, that are left out of the left column.
     * They are matched by a linear scan, so the array need not be sorted, and null draws every
     * label.
     */
    protected int[] leftSkipIndexes;
    /**
     * Same rule as leftSkipIndexes, for the right column.
     */
    protected int[] rightSkipIndexes;
    /** The right column shows the change from the midpoint in percent, or else the value. */
    private boolean showPercent = true;
    /** Decimal places of the values: 1 or 2. */
    private int decimalDigits = 2;

    public AxisRenderer3(ChartViewport chartData) {
        super(chartData);

        // Borders are drawn on both sides, but LEFT_INSIDE means only the left labels are drawn,
        // placed inside the plot to the right of its left edge.
        labelPosition = LabelPosition.LEFT_RIGHT;
        labelAlign = LabelAlign.LEFT_INSIDE;
    }


   //渲染栅格
    @Override
    public void drawGrid(Canvas canvas) {
        if (chartData == null) {
            return;
        }
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        Path p = new Path();

        ChartMatrix matrix = chartData.getMatrix();
        if (matrix == null) {
            return;
        }
        ChartRect bounds = matrix.getBounds();
        // Spacing that puts the first grid line on the plot's top and the last on its bottom. For
        // example, height 400 with 5 lines gives 100, so lines fall at top+0, 100, 200, 300 and
        // 400. This needs gridLineCount of at least 2.
        float interval = bounds.getHeight() / (float) (gridLineCount - 1);

        for (int k = 0; k < gridLineCount; k++) {
            p.reset();
            p.moveTo(bounds.getLeft(), bounds.getTop() + interval * k);
            p.lineTo(bounds.getRight(), bounds.getTop() + interval * k);
            // binarySearch requires highlightIndexes sorted ascending. A listed index gets the
            // path effect, and gets the highlight colour only when highlightEnabled is set.
            if (Arrays.binarySearch(highlightIndexes, k) >= 0) {
                if (highlightEnabled) {
                    linePaint.setColor(highlightColor);
                } else {
                    linePaint.setColor(lineColor);
                }
                linePaint.setPathEffect(pathEffect);

            } else {
                linePaint.setColor(lineColor);
                // The paint is shared across iterations, so the effect set by a highlighted line
                // must be cleared here or it would carry over to the following lines.
                linePaint.setPathEffect(null);
            }
            drawPath(canvas, p);
        }
        // Borders reuse linePaint as the last grid line left it, including its colour and path
        // effect.
        drawBorders(canvas);
    }

    private void drawBorders(Canvas canvas) {
        // Only LEFT, RIGHT and LEFT_RIGHT draw borders; any other labelPosition draws none.
        switch (this.labelPosition) {
            case LEFT:
                drawLeftBorder(canvas);
                break;
            case RIGHT:
                drawRightBorder(canvas);
                break;
            case LEFT_RIGHT:
                drawLeftBorder(canvas);
                drawRightBorder(canvas);
                break;
        }
    }

    /**
     * 渲染左边画布的外边
     */
    private void drawLeftBorder(Canvas canvas) {
        ChartMatrix matrix = chartData.getMatrix();
        ChartRect bounds = matrix.getBounds();

        if (tickStyle != TickStyle.NONE) {
            // Ticks run from the view's left edge at x=0 to the plot's left edge, at the plot's
            // top and at its bottom.
            canvas.drawLine(0, bounds.getTop(), bounds.getLeft(), bounds.getTop(), linePaint);
            canvas.drawLine(0, bounds.getBottom(), bounds.getLeft(), bounds.getBottom(), linePaint);
        }
        if (drawAxisLine) {
            // Placed half a stroke in from x=0 because the stroke is centred on the line; at x=0,
            // half its width would fall outside the view.
            canvas.drawLine(lineWidth / 2, bounds.getTop(), lineWidth / 2, bounds.getBottom(), linePaint);
        }
    }

    /**
     * 渲染画布的右边外边
     */
    private void drawRightBorder(Canvas canvas) {

        ChartMatrix matrix = chartData.getMatrix();
        ChartRect bounds = matrix.getBounds();

        if (tickStyle != TickStyle.NONE) {
            // Ticks run from the full chart width back to the plot's right edge.
            canvas.drawLine(bounds.getChartWidth(), bounds.getTop(), bounds.getRight(), bounds.getTop(), linePaint);
            canvas.drawLine(bounds.getChartWidth(), bounds.getBottom(), bounds.getRight(), bounds.getBottom(), linePaint);
        }
        if (drawAxisLine) {
            // Mirrors the left line: half a stroke in from the full chart width.
            canvas.drawLine(bounds.getChartWidth() - lineWidth / 2, bounds.getTop(), bounds.getChartWidth() - lineWidth / 2, bounds.getBottom(), linePaint);
        }
    }

    @Override
    public void drawLabels(Canvas canvas) {
        textPaint.setTextSize(getTextSize());
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // INSIDE variants align text away from the edge and add the padding toward the plot's
        // interior. OUTSIDE variants flip both, so the text ends padding pixels outside the
        // content edge; for example, LEFT_OUTSIDE draws right-aligned at getContentLeft() -
        // horizontalPadding.
        switch (labelAlign) {
            case BOTH_INSIDE:
                textPaint.setTextAlign(Paint.Align.LEFT);
                drawLeftLabels(canvas, getContentLeft(), horizontalPadding, verticalPadding);
                textPaint.setTextAlign(Paint.Align.RIGHT);
                drawRightLabels(canvas, getContentRight(), -horizontalPadding, verticalPadding);
                break;

            case BOTH_OUTSIDE:
                textPaint.setTextAlign(Paint.Align.RIGHT);
                drawLeftLabels(canvas, getContentLeft(), -horizontalPadding, verticalPadding);
                textPaint.setTextAlign(Paint.Align.LEFT);
                drawRightLabels(canvas, getContentRight(), +horizontalPadding, verticalPadding);
                break;

            case LEFT_INSIDE:
                textPaint.setTextAlign(Paint.Align.LEFT);
                drawLeftLabels(canvas, getContentLeft(), horizontalPadding, verticalPadding);
                break;

            case RIGHT_INSIDE:
                textPaint.setTextAlign(Paint.Align.RIGHT);
                drawRightLabels(canvas, getContentRight(), -horizontalPadding, verticalPadding);
                break;

            case LEFT_OUTSIDE:
                textPaint.setTextAlign(Paint.Align.RIGHT);
                drawLeftLabels(canvas, getContentLeft(), -horizontalPadding, verticalPadding);
                break;

            case RIGHT_OUTSIDE:
                textPaint.setTextAlign(Paint.Align.LEFT);
                drawRightLabels(canvas, getContentRight(), horizontalPadding, verticalPadding);
                break;
        }
    }

    /**
     * Draws the right column with the same layout and colouring as the left one. When showPercent
     * is set, each text is the change from the range midpoint in percent instead of the value.
     */
    private void drawRightLabels(Canvas canvas, int x, int paddingLeft, int paddingBottom) {
        if (!isLabelVisible()) {
            return;
        }

        float maxValue = chartData.getViewMax();
        float minValue = chartData.getViewMin();
        float zeroValue = (maxValue + minValue) / 2;

        // A negative labelCount is replaced by gridLineCount and stored back, so from then on the
        // labels line up with the grid lines.
        if (labelCount < 0) {
            labelCount = gridLineCount;
        }
        // For example, min 10, max 20 and 5 labels give interval 2.5: values 10, 12.5, 15, 17.5
        // and 20, with midpoint 15.
        float interval = (maxValue - minValue) / (float) (labelCount - 1);
        ChartMatrix matrix = chartData.getMatrix();

        for (int i = 0; i < labelCount; i++) {
            if (rightSkipIndexes != null) {
                boolean find = Collections.singletonList(rightSkipIndexes).contains(i);
                // Linear scan of the skip array for i. A hit drops this label only; the other
                // labels keep their positions because each value is derived from i.
                for (int j = 0; j < rightSkipIndexes.length; j++) {
                    if (rightSkipIndexes[j] == i) {
                        find = true;
                        break;
                    }
                }
                if (find) {
                    continue;
                }
            }

            float value = minValue + interval * i;
            // Relative change from the midpoint: for value 20 and midpoint 15 it is 0.333, and
            // rate*100 goes to the formatter with a % sign added.
            float rate = (value - zeroValue) / zeroValue;
            // Only pts[1] is used: the value goes in as y and comes out as a pixel row, while the
            // text's x is drawn unmapped.
            float[] pts = new float[]{x, value};
            matrix.transformViewPoints(pts);
            // Height is measured on the raw float text, not on the formatted label drawn below.
            float textHeight = TextMeasure.measureTextHeight(textPaint, "" + value);

            // A value above the midpoint gets the positive colour, one below gets the negative
            // colour, and one exactly on it gets the zero colour.
            if (value > zeroValue) {
                textPaint.setColor(getPositiveColor());
            } else if (value < zeroValue) {
                textPaint.setColor(getNegativeColor());
            } else {
                textPaint.setColor(getZeroColor());
            }
            // With the y flip in the view matrices, index 0 (the minimum) lands on the plot's
            // bottom, so its text sits above that line. The last index (the maximum) lands on the
            // top and is pushed down by its height so it stays inside. Middle labels are centred
            // on their line.
            if (i == 0) {
                canvas.drawText((showPercent ? NumberFormatter.formatTwoDecimal(rate * 100) + "%" : formatValue(value)), x + paddingLeft, pts[1] - paddingBottom, textPaint);
            } else if (i == labelCount - 1) {
                canvas.drawText((showPercent ? NumberFormatter.formatTwoDecimal(rate * 100) + "%" : formatValue(value)), x + paddingLeft, pts[1] + textHeight + paddingBottom, textPaint);
            } else {
                canvas.drawText((showPercent ? NumberFormatter.formatTwoDecimal(rate * 100) + "%" : formatValue(value)), x + paddingLeft, pts[1] + textHeight / 2, textPaint);
            }

        }
    }


    /**
     * Draws the left column as plain formatted values, using the same evenly spaced steps,
     * colouring and vertical placement as the right column.
     */
    private void drawLeftLabels(Canvas canvas, int x, int paddingLeft, int paddingBottom) {
        if (!isLabelVisible()) {
            return;
        }

        float maxValue = chartData.getViewMax();
        float minValue = chartData.getViewMin();
        float zeroValue = (maxValue + minValue) / 2;
        if (labelCount < 0) {
            labelCount = gridLineCount;
        }
        float interval = (maxValue - minValue) / (float) (labelCount - 1);

        ChartMatrix matrix = chartData.getMatrix();

        for (int i = 0; i < labelCount; i++) {
            if (leftSkipIndexes != null) {

                boolean find = Collections.singletonList(leftSkipIndexes).contains(i);
                for (int j = 0; j < leftSkipIndexes.length; j++) {
                    if (leftSkipIndexes[j] == i) {
                        find = true;
                        break;
                    }
                }
                if (find) {

                    continue;
                }
            }

            float value = minValue + interval * i;
            float[] pts = new float[]{x, value};
            matrix.transformViewPoints(pts);
            float textHeight = TextMeasure.measureTextHeight(textPaint, "" + value);

            if (value > zeroValue) {
                textPaint.setColor(getPositiveColor());
            } else if (value < zeroValue) {
                textPaint.setColor(getNegativeColor());
            } else {
                textPaint.setColor(getZeroColor());
            }
            if (i == 0) {
                canvas.drawText(formatValue(value), x + paddingLeft, pts[1] - paddingBottom, textPaint);
            } else if (i == labelCount - 1) {
                canvas.drawText(formatValue(value), x + paddingLeft, pts[1] + textHeight + paddingBottom, textPaint);
            } else {
                canvas.drawText(formatValue(value), x + paddingLeft, pts[1] + textHeight / 2, textPaint);
            }
        }
    }


    private void drawPath(Canvas canvas, Path p) {

        canvas.drawPath(p, linePaint);
    }


    /**
     * Stores the array reference as given. Calling with no arguments stores an empty array, which
     * hides nothing.
     */
    public void setLeftSkipIndexes(int... leftSkipIndexes) {
        this.leftSkipIndexes = leftSkipIndexes;
    }

    public void setRightSkipIndexes(int... rightSkipIndexes) {
        this.rightSkipIndexes = rightSkipIndexes;
    }

    /**
     * decimalDigits 1 uses the one-decimal formatter; any other value falls back to two decimals.
     */
    private String formatValue(float value) {
        return decimalDigits == 1 ? NumberFormatter.formatOneDecimalUnit(value) : NumberFormatter.formatTwoDecimalUnit(value);
    }

    /** Leaves the labels at these indexes out on both sides. */
    public void setHiddenLabelIndexes(int... indexes) {
        // Both sides then hold the same array reference.
        setLeftSkipIndexes(indexes);
        setRightSkipIndexes(indexes);
    }

    public void setShowPercent(boolean showPercent) {
        this.showPercent = showPercent;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public void setTickStyle(TickStyle tickStyle) {
        this.tickStyle = tickStyle;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }
}
