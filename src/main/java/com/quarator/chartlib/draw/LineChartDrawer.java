/*
 * Draws one panel from a data set of extended entries. For each visible entry it draws an
 * orangePaint bar from low to high, then seven polylines: open as a redColor dash, auxiliary 1 in
 * orangePaint, auxiliary 2 in redThickPaint, auxiliary 3 in greenPaint, auxiliary 4 as a
 * greenColor dash, and high and low in orangePaint. It also draws optional text labels and finally
 * small dots on auxiliaries 1 and 3. Points are built in data units, with x the entry index plus
 * 0.5 and y the value, and the chart matrix maps each path or point to the view just before
 * drawing. A NaN value breaks a line: the finished run is drawn and a new run starts at the next
 * real value.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import com.quarator.chartlib.data.BigAData;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;
import chart.entry.ExtendedEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：   折线图
 */
public class LineChartDrawer extends SeriesRenderer<BigAData<ExtendedEntry>> {

    /**
     * Colors shared by lines, labels and dots; each paint or label picks one of these three.
     */
    private final int orangeColor = Color.parseColor("#FF9C00");
    private final int redColor = Color.parseColor("#FF0000");
    private final int greenColor = Color.parseColor("#02C402");
    /**
     * Stroke widths in pixels. These starting values are replaced by 1dp and 2dp conversions in
     * the constructor.
     */
    private int thinWidth = 1;
    private int thickWidth = 2;


    /**
     * Shared by the open line and the auxiliary 4 line, so its color is set right before each of
     * those draws.
     */
    private final Paint dashPaint;
    private final Paint redThickPaint;
    private final Paint orangePaint;

    private final Paint greenPaint;
    /**
     * Label paint; its color is set per label.
     */
    private final Paint textPaint;

    /**
     * Holds one entry's low-to-high bar at a time and is reset after each draw.
     */
    private final Path highLowPath;
    /**
     * One path per series. Each holds the current unbroken run and is drawn and reset when a NaN
     * ends the run or the loop finishes.
     */
    private final Path redLinePath;
    private final Path orangeLinePath;

    private final Path redThickPath;
    private final Path greenLinePath;
    private final Path greenDashPath;
    private final Path highPath;
    private final Path lowPath;

    public LineChartDrawer(com.quarator.chartlib.data.ChartViewport chartViewport) {
        super(chartViewport);

        // Converting from dp keeps the line thickness physically the same across screen densities.
        thinWidth = DensityUtils.dp2px(chartViewport.getContext(), 1f);

        thickWidth = DensityUtils.dp2px(chartViewport.getContext(), 2f);

        // Dash pattern of 8 pixels on and 4 off, starting at phase 0.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{8, 4}, 0);

        dashPaint = new Paint();
        dashPaint.setPathEffect(pathEffect);  //设置虚线轮廓

        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(thinWidth);


        redThickPaint = new Paint();

        redThickPaint.setStyle(Paint.Style.STROKE);
        redThickPaint.setAntiAlias(true);
        redThickPaint.setColor(redColor);
        redThickPaint.setStrokeWidth(thickWidth);



        orangePaint = new Paint();

        orangePaint.setStyle(Paint.Style.STROKE);
        orangePaint.setAntiAlias(true);
        orangePaint.setColor(orangeColor);
        orangePaint.setStrokeWidth(thinWidth);

        greenPaint = new Paint();

        greenPaint.setStyle(Paint.Style.STROKE);
        greenPaint.setAntiAlias(true);
        greenPaint.setColor(greenColor);
        greenPaint.setStrokeWidth(thinWidth);

        textPaint = new Paint();
        // This size is in pixels and is not scaled by density like the stroke widths.
        textPaint.setTextSize(36);

        highLowPath = new Path();
        redLinePath = new Path();
        orangeLinePath = new Path();
        redThickPath = new Path();
        greenLinePath = new Path();
        greenDashPath = new Path();
        highPath = new Path();
        lowPath = new Path();


    }

    /**
     * Draws the entries from the viewport's offset to its end, clamped to the list, capped at
     * range of them.
     */
    @Override
    public void draw(Canvas canvas, BigAData<ExtendedEntry> dataSet, int range) {
        // Works on a shallow copy of the list, so later changes to the data set's list do not
        // alter this pass. getValues must return an ArrayList or the cast fails.
        ArrayList<ExtendedEntry> values = (ArrayList<ExtendedEntry>) ((ArrayList<ExtendedEntry>) dataSet.getValues()).clone();
        // Offset and end can fall outside the list; they are clamped below before subList is
        // called.
        int startX = chartData.getOffset();
        int endX = chartData.getEnd();
        // An empty list draws nothing and returns before any index is used.
        if (values.isEmpty()) {
            return;
        }
        int size = values.size();
        if (startX < 0) {
            startX = 0;
        }
        // Example with size 50: offset 45 and end 60 give indices 45 to 49, while offset 55 and
        // end 60 exceed 49 and draw nothing. A window whose end precedes its start shrinks to the
        // single start index.
        if (endX >= size) {
            endX = size - 1;
            if (startX > endX) {
                return;
            }
        } else if (startX > endX) {
            endX = startX;
        }
        ChartMatrix matrix = chartData.getMatrix();
        // The sublist is a view of the copy, so i counts from startX, and every draw x adds startX
        // back.
        List<ExtendedEntry> entries = values.subList(startX, endX + 1);
        // These previous values are seeded from the first entry and act as the previous value when
        // i is 1, because the i == 0 branches move the paths without updating them.
        float preRedLineY = entries.get(0).getOpen();
        float preOrangeLineY = entries.get(0).getAuxiliary1();
        float preRedThickLineY = entries.get(0).getAuxiliary2();
        float preGreenLineY = entries.get(0).getAuxiliary3();
        float preGreenDashLineY = entries.get(0).getAuxiliary4();
        float preHighY = entries.get(0).getHighValue();
        float preLowY = entries.get(0).getLowValue();
        // Range caps how many entries of the window are drawn: a window of 40 entries with range
        // 30 draws the first 30.
        int visibleSize = Math.min(range, entries.size());
        // A reused two-element buffer for label and dot positions, which the matrix overwrites in
        // place.
        float[] transformedPoint = new float[2];
        for (int i = 0; i < visibleSize; i++) {
            ExtendedEntry entry = entries.get(i);
            // Float.compare treats NaN as equal to NaN, so this test is true for every real value.
            // The bar is gated on the amount but drawn from the low and high values.
            if (Float.compare(entry.getAmount(), Float.NaN) != 0) {
                // Adding 0.5 centres the entry in its slot, so index 45 draws at x 45.5.
                highLowPath.moveTo(startX + i + 0.5F, entry.getLowValue());
                highLowPath.lineTo(startX + i + 0.5F, entry.getHighValue());
                // The bar is mapped, drawn, then reset so the next entry starts from an empty
                // path.
                matrix.transformViewPath(highLowPath);
                canvas.drawPath(highLowPath, orangePaint);
                highLowPath.reset();
            }
            if (Float.compare(entry.getOpen(), Float.NaN) != 0) {
                // The first entry only moves the path to its point, because a line needs a second
                // point.
                if (i == 0) {
                    redLinePath.moveTo(startX + i + 0.5F, entry.getOpen());
                } else {
                    // Pre-values begin at the first entry's value; a NaN value sets them to NaN,
                    // so the next value starts a new segment.
                    if (Float.compare(preRedLineY, Float.NaN) != 0) {
                        redLinePath.lineTo(startX + i + 0.5F, entry.getOpen());
                    } else {
                        // The previous value was a gap, so the earlier run is drawn and reset and
                        // a new run starts here. Example with startX 0 and opens 1, NaN, 3, 4: the
                        // path moves to 0.5, breaks at the NaN, then runs from x 2.5 to 3.5.
                        matrix.transformViewPath(redLinePath);
                        // dashPaint is shared with the auxiliary 4 line, so red is set here each
                        // time.
                        dashPaint.setColor(redColor);
                        canvas.drawPath(redLinePath, dashPaint);
                        redLinePath.reset();
                        redLinePath.moveTo(startX + i + 0.5F, entry.getOpen());
                    }
                    preRedLineY = entry.getOpen();
                }
            } else {
                // A gap ends the current run: whatever has been built is drawn and cleared. The
                // NaN previous value then makes the next real value start a fresh run.
                if (!redLinePath.isEmpty()) {
                    matrix.transformViewPath(redLinePath);
                    dashPaint.setColor(redColor);
                    canvas.drawPath(redLinePath, dashPaint);
                    redLinePath.reset();
                }
                preRedLineY = Float.NaN;
            }
            // Same run logic for auxiliary 1, drawn with orangePaint.
            if (Float.compare(entry.getAuxiliary1(), Float.NaN) != 0) {
                if (i == 0) {
                    orangeLinePath.moveTo(startX + i + 0.5F, entry.getAuxiliary1());
                } else {
                    if (Float.compare(preOrangeLineY, Float.NaN) != 0) {
                        orangeLinePath.lineTo(startX + i + 0.5F, entry.getAuxiliary1());
                    } else {
                        matrix.transformViewPath(orangeLinePath);
                        canvas.drawPath(orangeLinePath, orangePaint);
                        orangeLinePath.reset();
                        orangeLinePath.moveTo(startX + i + 0.5F, entry.getAuxiliary1());
                    }
                    preOrangeLineY = entry.getAuxiliary1();
                }
            } else {
                if (!orangeLinePath.isEmpty()) {
                    matrix.transformViewPath(orangeLinePath);
                    canvas.drawPath(orangeLinePath, orangePaint);
                    orangeLinePath.reset();
                }
                preOrangeLineY = Float.NaN;
            }
            // Auxiliary 2 uses redThickPaint, and its stroke width is set again before each flush
            // inside the loop.
            if (Float.compare(entry.getAuxiliary2(), Float.NaN) != 0) {
                if (i == 0) {
                    redThickPath.moveTo(startX + i + 0.5F, entry.getAuxiliary2());
                } else {
                    if (Float.compare(preRedThickLineY, Float.NaN) != 0) {
                        redThickPath.lineTo(startX + i + 0.5F, entry.getAuxiliary2());
                    } else {
                        matrix.transformViewPath(redThickPath);
                        redThickPaint.setStrokeWidth(thickWidth);
                        canvas.drawPath(redThickPath, redThickPaint);
                        redThickPath.reset();
                        redThickPath.moveTo(startX + i + 0.5F, entry.getAuxiliary2());
                    }
                    preRedThickLineY = entry.getAuxiliary2();
                }
            } else {
                if (!redThickPath.isEmpty()) {
                    matrix.transformViewPath(redThickPath);
                    redThickPaint.setStrokeWidth(thickWidth);
                    canvas.drawPath(redThickPath, redThickPaint);
                    redThickPath.reset();
                }
                preRedThickLineY = Float.NaN;
            }
            // Auxiliary 3 uses greenPaint.
            if (Float.compare(entry.getAuxiliary3(), Float.NaN) != 0) {
                if (i == 0) {
                    greenLinePath.moveTo(startX + i + 0.5F, entry.getAuxiliary3());
                } else {
                    if (Float.compare(preGreenLineY, Float.NaN) != 0) {
                        greenLinePath.lineTo(startX + i + 0.5F, entry.getAuxiliary3());
                    } else {
                        matrix.transformViewPath(greenLinePath);
                        canvas.drawPath(greenLinePath, greenPaint);
                        greenLinePath.reset();
                        greenLinePath.moveTo(startX + i + 0.5F, entry.getAuxiliary3());
                    }
                    preGreenLineY = entry.getAuxiliary3();
                }
            } else {
                if (!greenLinePath.isEmpty()) {
                    matrix.transformViewPath(greenLinePath);
                    canvas.drawPath(greenLinePath, greenPaint);
                    greenLinePath.reset();
                }
                preGreenLineY = Float.NaN;
            }
            // Auxiliary 4 is drawn with dashPaint in greenColor, so the color has to be switched
            // before every flush.
            if (Float.compare(entry.getAuxiliary4(), Float.NaN) != 0) {
                if (i == 0) {
                    greenDashPath.moveTo(startX + i + 0.5F, entry.getAuxiliary4());
                } else {
                    if (Float.compare(preGreenDashLineY, Float.NaN) != 0) {
                        greenDashPath.lineTo(startX + i + 0.5F, entry.getAuxiliary4());
                    } else {
                        matrix.transformViewPath(greenDashPath);
                        dashPaint.setColor(greenColor);
                        canvas.drawPath(greenDashPath, dashPaint);
                        greenDashPath.reset();
                        greenDashPath.moveTo(startX + i + 0.5F, entry.getAuxiliary4());
                    }
                    preGreenDashLineY = entry.getAuxiliary4();
                }
            } else {
                if (!greenDashPath.isEmpty()) {
                    matrix.transformViewPath(greenDashPath);
                    dashPaint.setColor(greenColor);
                    canvas.drawPath(greenDashPath, dashPaint);
                    greenDashPath.reset();
                }
                preGreenDashLineY = Float.NaN;
            }
            // High values use orangePaint, like the bars.
            if (Float.compare(entry.getHighValue(), Float.NaN) != 0) {
                if (i == 0) {
                    highPath.moveTo(startX + i + 0.5F, entry.getHighValue());
                } else {
                    if (Float.compare(preHighY, Float.NaN) != 0) {
                        highPath.lineTo(startX + i + 0.5F, entry.getHighValue());
                    } else {
                        matrix.transformViewPath(highPath);
                        canvas.drawPath(highPath, orangePaint);
                        highPath.reset();
                        highPath.moveTo(startX + i + 0.5F, entry.getHighValue());
                    }
                    preHighY = entry.getHighValue();
                }
            } else {
                if (!highPath.isEmpty()) {
                    matrix.transformViewPath(highPath);
                    canvas.drawPath(highPath, orangePaint);
                    highPath.reset();
                }
                preHighY = Float.NaN;
            }
            // Low values also use orangePaint.
            if (Float.compare(entry.getLowValue(), Float.NaN) != 0) {
                if (i == 0) {
                    lowPath.moveTo(startX + i + 0.5F, entry.getLowValue());
                } else {
                    if (Float.compare(preLowY, Float.NaN) != 0) {
                        lowPath.lineTo(startX + i + 0.5F, entry.getLowValue());
                    } else {
                        matrix.transformViewPath(lowPath);
                        canvas.drawPath(lowPath, orangePaint);
                        lowPath.reset();
                        lowPath.moveTo(startX + i + 0.5F, entry.getLowValue());
                    }
                    preLowY = entry.getLowValue();
                }
            } else {
                if (!lowPath.isEmpty()) {
                    matrix.transformViewPath(lowPath);
                    canvas.drawPath(lowPath, orangePaint);
                    lowPath.reset();
                }
                preLowY = Float.NaN;
            }
            // Labels sit at fixed fractions of the entry's low-to-high range. With low 10 and high
            // 18 (range 8), extra2 goes at 16, extra3 at 12 and extra4 at 10.5.
            if (!TextUtils.isEmpty(entry.getExtra2())) {
                textPaint.setColor(redColor);
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getLowValue() + 3 * (entry.getHighValue() - entry.getLowValue()) / 4;
                matrix.transformViewPoints(transformedPoint);
                canvas.drawText(entry.getExtra2(), transformedPoint[0], transformedPoint[1], textPaint);
            }
            if (!TextUtils.isEmpty(entry.getExtra3())) {
                textPaint.setColor(orangeColor);
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getLowValue() + (entry.getHighValue() - entry.getLowValue()) / 4;
                matrix.transformViewPoints(transformedPoint);
                canvas.drawText(entry.getExtra3(), transformedPoint[0], transformedPoint[1], textPaint);
            }
            if (!TextUtils.isEmpty(entry.getExtra4())) {
                textPaint.setColor(orangeColor);
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getLowValue() + (entry.getHighValue() - entry.getLowValue()) / 16;
                matrix.transformViewPoints(transformedPoint);
                canvas.drawText(entry.getExtra4(), transformedPoint[0], transformedPoint[1], textPaint);
            }
            // From here on, labels are anchored to a line's own value plus a fraction of the
            // range, so they follow that line. With range 8, extra5 sits at open + 0.5 and extra6
            // at auxiliary 1 + 8/28.
            if (!TextUtils.isEmpty(entry.getExtra5())) {
                textPaint.setColor(orangeColor);
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getOpen() + (entry.getHighValue() - entry.getLowValue()) / 16;
                matrix.transformViewPoints(transformedPoint);
                canvas.drawText(entry.getExtra5(), transformedPoint[0], transformedPoint[1], textPaint);
            }
            if (!TextUtils.isEmpty(entry.getExtra6())) {
                textPaint.setColor(redColor);
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getAuxiliary1() + (entry.getHighValue() - entry.getLowValue()) / 28;
                matrix.transformViewPoints(transformedPoint);
                canvas.drawText(entry.getExtra6(), transformedPoint[0], transformedPoint[1], textPaint);
            }
            if (!TextUtils.isEmpty(entry.getExtra7())) {
                textPaint.setColor(redColor);
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getAuxiliary2() + (entry.getHighValue() - entry.getLowValue()) / 28;
                matrix.transformViewPoints(transformedPoint);
                canvas.drawText(entry.getExtra7(), transformedPoint[0], transformedPoint[1], textPaint);
            }
            if (!TextUtils.isEmpty(entry.getExtra8())) {
                textPaint.setColor(greenColor);
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getAuxiliary3() + (entry.getHighValue() - entry.getLowValue()) / 16;
                matrix.transformViewPoints(transformedPoint);
                canvas.drawText(entry.getExtra8(), transformedPoint[0], transformedPoint[1], textPaint);
            }
            if (!TextUtils.isEmpty(entry.getExtra9())) {
                textPaint.setColor(greenColor);
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getAuxiliary4() + (entry.getHighValue() - entry.getLowValue()) / 16;
                matrix.transformViewPoints(transformedPoint);
                canvas.drawText(entry.getExtra9(), transformedPoint[0], transformedPoint[1], textPaint);
            }
        }
        // Flush the runs still open at the end of the window. Each path is reset, so the next draw
        // call starts with empty paths.
        if (!redLinePath.isEmpty()) {
            matrix.transformViewPath(redLinePath);
            dashPaint.setColor(redColor);
            canvas.drawPath(redLinePath, dashPaint);
            redLinePath.reset();
        }

        if (!orangeLinePath.isEmpty()) {
            matrix.transformViewPath(orangeLinePath);
            canvas.drawPath(orangeLinePath, orangePaint);
            orangeLinePath.reset();
        }

        if (!redThickPath.isEmpty()) {
            matrix.transformViewPath(redThickPath);
            canvas.drawPath(redThickPath, redThickPaint);
            redThickPath.reset();
        }
        if (!greenLinePath.isEmpty()) {
            matrix.transformViewPath(greenLinePath);
            canvas.drawPath(greenLinePath, greenPaint);
            greenLinePath.reset();
        }
        if (!greenDashPath.isEmpty()) {
            matrix.transformViewPath(greenDashPath);
            dashPaint.setColor(greenColor);
            canvas.drawPath(greenDashPath, dashPaint);
            greenDashPath.reset();
        }
        // Low is flushed before high, so high draws on top where the two overlap.
        if (!lowPath.isEmpty()) {
            matrix.transformViewPath(lowPath);
            canvas.drawPath(lowPath, orangePaint);
            lowPath.reset();
        }
        if (!highPath.isEmpty()) {
            matrix.transformViewPath(highPath);
            canvas.drawPath(highPath, orangePaint);
            highPath.reset();
        }
        // A second pass puts the dots above all lines: a circle at each real auxiliary 3 and
        // auxiliary 1 point, stroked with redThickPaint.
        for (int i = 0; i < visibleSize; i++) {
            ExtendedEntry entry = entries.get(i);

            if (Float.compare(entry.getAuxiliary3(), Float.NaN) != 0) {
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getAuxiliary3();
                matrix.transformViewPoints(transformedPoint);
                // The radius of 1 is in pixels, before the thick stroke is applied.
                canvas.drawCircle(transformedPoint[0], transformedPoint[1], 1, redThickPaint);
            }

            if (Float.compare(entry.getAuxiliary1(), Float.NaN) != 0) {
                transformedPoint[0] = startX + i + 0.5F;
                transformedPoint[1] = entry.getAuxiliary1();
                matrix.transformViewPoints(transformedPoint);
                canvas.drawCircle(transformedPoint[0], transformedPoint[1], 1, redThickPaint);
            }
        }
    }
}
