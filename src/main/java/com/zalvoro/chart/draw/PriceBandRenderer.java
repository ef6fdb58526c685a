/*
 * Draws two price lines through each point, plus extra strokes laid along the second line where
 * the first line lies above it. drawChart casts every point to CaoQianBounds to read both values.
 * It builds one path per line and a list of highlight segments in segmentPaths, then strokes them
 * all with one paint in three colours. getMaxValue and getMinValue take the vertical range from
 * the linked chart, so these lines share that chart's scale rather than one derived from their own
 * values.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalvoro.chart.bean.CaoQianBounds;
import com.zalvoro.chart.bean.PriceBase;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/** 两条线*/
public class PriceBandRenderer<T extends PriceBase> extends IndicatorChartDraw<T> {

    /**
     * Colour of the highlight segments, meaning every path after the first two in segmentPaths.
     */
    private final int firstColor = 0xff44f8ff;
    private final int secondColor = 0xffffbf3e;
    private final int thirdColor = 0xffea2827;

    private Paint bandPaint;
    private final int bandWidth = 1;
    /**
     * Reused across frames and cleared at the start of each drawChart. After building, index 0
     * holds the qianKun line, index 1 the caoPan line, and the rest hold highlight segments.
     */
    private List<Path> segmentPaths;

    public PriceBandRenderer(Context context) {
        super(context);
        initOwnPaints();
    }

    private void initOwnPaints() {
        bandPaint = new Paint();
        bandPaint.setAntiAlias(true);
        bandPaint.setDither(true);
        bandPaint.setStyle(Paint.Style.STROKE);
        // 0.5 dp times four, i.e. 2 dp, with round joins and caps so the lines and segment ends
        // look rounded.
        bandPaint.setStrokeWidth(DensityUtils.dpToPx(context, 0.5f) * 4);
        bandPaint.setStrokeJoin(Paint.Join.ROUND);
        bandPaint.setStrokeCap(Paint.Cap.ROUND);

        segmentPaths = new ArrayList<>();
    }

    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        int size = data.size();

        Path qianKunPath = new Path();
        Path caoPanPath = new Path();


        segmentPaths.clear();

        float itemWidth = getItemWidth();

        Path qiankunLastPath = null;
        for (int i = 0; i < size; i++) {
            CaoQianBounds point = (CaoQianBounds) data.get(i);
            float itemX = getItemX(i);
            float x = itemX + itemWidth / 2;
            float qianKunYValue = valueToY(point.getQianKunXian());
            float caoPanYValue = valueToY(point.getCaoPanXian());

            if (i == 0) {
                qianKunPath.moveTo(x, qianKunYValue);
                caoPanPath.moveTo(x, caoPanYValue);
            } else {
                qianKunPath.lineTo(x, qianKunYValue);
                caoPanPath.lineTo(x, caoPanYValue);
            }
            // With only one point, the two line paths get just their moveTo and no highlight
            // segment is created.
            if (size == 1) {
                break;
            }
            // The first point always opens a highlight segment at its caoPan y, whatever the order
            // of its two values.
            if (i == 0) {
                qiankunLastPath = new Path();
                segmentPaths.add(qiankunLastPath);
                qiankunLastPath.moveTo(x, caoPanYValue);

                continue;
            }

            // A point with qianKun above caoPan extends the current segment along caoPan, unless
            // the previous point had qianKun below caoPan; in that case it starts a new segment.
            // Points with qianKun at or below caoPan add nothing. Differences +, +, -, + give one
            // segment over points 0 to 1 and another starting at point 3. A previous point where
            // the two values are equal does not start a new segment.
            if (point.getQianKunXian() > point.getCaoPanXian()) {
                CaoQianBounds lastPoint = (CaoQianBounds) data.get(i - 1);
                if (lastPoint.getQianKunXian() < lastPoint.getCaoPanXian()) {
                    qiankunLastPath = new Path();
                    segmentPaths.add(qiankunLastPath);
                    qiankunLastPath.moveTo(x, caoPanYValue);
                } else {
                    qiankunLastPath.lineTo(x, caoPanYValue);
                }
            }
        }

        // Inserting caoPan and then qianKun at index 0 leaves qianKun first. So qianKun gets
        // secondColor, caoPan gets thirdColor and the segments get firstColor, drawn in that
        // order.
        segmentPaths.add(0, caoPanPath);
        segmentPaths.add(0, qianKunPath);

        for (int i = 0; i < segmentPaths.size(); i++) {
            if (i == 0) {
                bandPaint.setColor(secondColor);
            } else if (i == 1) {
                bandPaint.setColor(thirdColor);
            } else {
                bandPaint.setColor(firstColor);
            }
            Path segmentPath = segmentPaths.get(i);
            canvas.drawPath(segmentPath, bandPaint);
        }


    }

    /**
     * Ignores the point and returns the linked chart's range, so every point reports the same
     * bounds.
     */
    @Override
    public float getMaxValue(T point) {
        return getLinkedChart().maxValue;
    }

    @Override
    public float getMinValue(T point) {
        return getLinkedChart().minValue;
    }

}
