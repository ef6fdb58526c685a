/*
 * Draws indicator lines for a list of JiAnBounds rows as stroked paths. getJiAnXian and getJAXA
 * each become one line that restarts after NaN gaps, and getJAXJ and getJAXX become lists of
 * segments. drawChart walks the data once to build every path at each item's horizontal centre. It
 * then draws each path in its own canvas layer and masks it with a DST_IN rectangle before
 * restoring the layer. One Paint and one Xfermode are shared by all draws, and the vertical range
 * comes from the linked chart rather than from the rows.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.zalvoro.chart.bean.JiAnBounds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaChart<T extends JiAnBounds> extends IndicatorChartDraw<T>{

    /**
     * ARGB colours: the first is for the getJiAnXian line, the second for getJAXA, the third for
     * every getJAXJ segment and the fourth for every getJAXX segment.
     */
    private final int firstLineColor = 0xfff86f8c;
    private final int secondLineColor = 0xfffed600;
    private final int thirdLineColor = 0xff4be8de;
    private final int fourthLineColor = 0xff44b3ff;
    private final float strokeWidth = 2f;
    private Paint paint;
    private PorterDuffXfermode xferMode;

    public AreaChart(Context context) {
        super(context);

        initPaint();

    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(context, strokeWidth));
        paint.setAntiAlias(true);
        paint.setDither(true);

        // DST_IN keeps the layer's existing pixels only where the source pixels land, scaled by
        // their alpha, and it is set only while the mask rectangle is drawn.
        xferMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {

        int len = data.size();
        float itemWidth = getItemWidth();
        float barWidth = getBarWidth();
        Path pathJiAnxian = new Path();
        Path pathJAXA = new Path();
        List<Path> pathList = new ArrayList<>();
        List<Path> lineList = new ArrayList<>();
        Path pathJAXJ = null, pathJAXX = null;

        for (int i=0; i<len; i++) {
            JiAnBounds bean = data.get(i);

            // startX and endX trim half a bar plus one pixel from each side of the slot, so their
            // midpoint is getItemX(i)+itemWidth/2. For example, itemX 100, itemWidth 10 and
            // barWidth 6 give 104, 106 and a centre of 105.
            float startX = getItemX(i)+barWidth/2 + 1;
            float endX = getItemX(i)+itemWidth-barWidth/2 - 1;
            float centerX = (startX+endX)/2;

            if (i == 0) {
                // Float.compare treats NaN as equal to itself, unlike ==, so this is a working NaN
                // test. A NaN first value leaves the path with no start point.
                if (Float.compare(bean.getJiAnXian(), Float.NaN) != 0) {
                    pathJiAnxian.moveTo(centerX, valueToY(bean.getJiAnXian()));
                }

                if (Float.compare(bean.getJAXA(), Float.NaN) != 0) {
                    pathJAXA.moveTo(centerX, valueToY(bean.getJAXA()));
                }

            }
            else {
                if (Float.compare(bean.getJiAnXian(), Float.NaN) != 0) {
                    // After a NaN gap the line restarts with moveTo rather than bridging the gap
                    // with lineTo.
                    if (Float.compare(data.get(i-1).getJiAnXian(), Float.NaN) == 0) {
                        pathJiAnxian.moveTo(centerX, valueToY(bean.getJiAnXian()));
                    }
                    else {
                        pathJiAnxian.lineTo(centerX, valueToY(bean.getJiAnXian()));
                    }
                }

                if (Float.compare(bean.getJAXA(), Float.NaN) != 0) {
                    if (Float.compare(data.get(i-1).getJAXA(), Float.NaN) == 0) {
                        pathJAXA.moveTo(centerX, valueToY(bean.getJAXA()));
                    }
                    else {
                        pathJAXA.lineTo(centerX, valueToY(bean.getJAXA()));
                    }
                }

            }

            if (i == 0) {
                if (Float.compare(bean.getJAXJ(), Float.NaN) != 0) {
                    // Each run of non-NaN getJAXJ values gets its own Path, paired with a getJAXX
                    // Path that starts at the same item, so pathList and lineList always grow
                    // together.
                    pathJAXJ = new Path();
                    pathList.add(pathJAXJ);
                    pathJAXJ.moveTo(centerX, valueToY(bean.getJAXJ()));

                    pathJAXX = new Path();
                    lineList.add(pathJAXX);
                    pathJAXX .moveTo(centerX, valueToY(bean.getJAXX()));
                }
            }
            else {
                if (Float.compare(bean.getJAXJ(), Float.NaN) != 0 && Float.compare(data.get(i-1).getJAXJ(), Float.NaN) != 0) {
                    pathJAXJ.lineTo(centerX, valueToY(bean.getJAXJ()));
                    pathJAXX.lineTo(centerX, valueToY(bean.getJAXX()));
                }
                else if (Float.compare(bean.getJAXJ(), Float.NaN) != 0 && Float.compare(data.get(i-1).getJAXJ(), Float.NaN) == 0) {
                    // A value that follows a NaN opens a new segment pair. A NaN value adds
                    // nothing, which ends the current segment.
                    pathJAXJ = new Path();
                    pathList.add(pathJAXJ);
                    pathJAXJ.moveTo(centerX, valueToY(bean.getJAXJ()));

                    pathJAXX = new Path();
                    lineList.add(pathJAXX);
                    pathJAXX .moveTo(centerX, valueToY(bean.getJAXX()));
                }
            }

        }

        // Inserting JAXA and then JiAnxian at index 0 puts JiAnxian at 0 and JAXA at 1. The colour
        // choice by index in the loop below relies on this order.
        pathList.add(0, pathJAXA);
        pathList.add(0, pathJiAnxian);

        for (int i=0; i<pathList.size();i++) {

            RectF rectF = new RectF(getBoundsLeft(), valueToY(getVisibleMax()), getBoundsRight(), valueToY(getVisibleMin()));
            int layer =  canvas.saveLayer(rectF, paint, Canvas.ALL_SAVE_FLAG);

            if (i == 0) {
                paint.setColor(firstLineColor);
            }
            else if (i == 1) {
                paint.setColor(secondLineColor);
            }
            else {
                paint.setColor(thirdLineColor);
            }
            canvas.drawPath(pathList.get(i), paint);

            paint.setXfermode(xferMode);
            canvas.drawRect(rectF, paint);
            // The Xfermode is cleared before restoring so that the next drawPath, in this loop or
            // the next one, draws in normal mode.
            paint.setXfermode(null);

            canvas.restoreToCount(layer);
        }

        for (int i=0; i<lineList.size();i++) {

            RectF rectF = new RectF(getBoundsLeft(), valueToY(getVisibleMax()), getBoundsRight(), valueToY(getVisibleMin()));
            int layer =  canvas.saveLayer(rectF, paint, Canvas.ALL_SAVE_FLAG);

            paint.setColor(fourthLineColor);
            canvas.drawPath(lineList.get(i), paint);

            paint.setXfermode(xferMode);
            canvas.drawRect(rectF, paint);
            paint.setXfermode(null);

            canvas.restoreToCount(layer);
        }
    }

    /**
     * Both range getters ignore the row and return the visible range of the chart from
     * getLinkedChart, so this chart uses that chart's vertical scale.
     */
    @Override
    public float getMaxValue(T bean) {
        return getLinkedChart().getVisibleMax();
    }

    @Override
    public float getMinValue(T bean) {
        return getLinkedChart().getVisibleMin();
    }
}
