/*
 * Draws two polylines, one through each point's OBV value and one through its moving average,
 * joining every point to the next with no gaps. Both paths are built in one pass over the data and
 * then stroked with one paint that is recoloured before each path. getMaxValue and getMinValue
 * give the larger and smaller of the two values per point, so the scale fits both lines without
 * forcing zero into the range.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.ObvValues;
import res.AppResIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

/**OBV*/
public class ObvRenderer<T extends ObvValues> extends IndicatorChartDraw<T> {

    /**
     * Colour of the OBV line, read from resources in initPaint.
     */
    private int obvColor;
    private final int maObvColor = 0xFFFFBF3E;

    /**
     * Shared stroke paint; drawChart sets its colour before drawing each path.
     */
    private Paint linePaint11;

    public ObvRenderer(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        obvColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.firstLineColor);
        linePaint11 = new Paint();
        linePaint11.setStyle(Paint.Style.STROKE);
        // Field initializers run before the constructor body calls initPaint, so strokeWidth is
        // already 1 here even though it is declared below.
        linePaint11.setStrokeWidth(DensityUtils.dpToPx(context, strokeWidth));
        linePaint11.setAntiAlias(true);
        linePaint11.setDither(true);

    }

    private final int strokeWidth = 1;

    @Override
    public void drawChart(Canvas canvas, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        int size = data.size();

        Path obvPath = new Path();
        Path maObvPath = new Path();


        T point;
        float obvValue, maObvValue, x;
        float left;
        for (int i = 0; i < size; i++) {
            point = data.get(i);

            left = getItemX(i);
            obvValue = valueToY(point.getObv());
            maObvValue = valueToY(point.getMaObv());

            // Each point is plotted at the centre of its slot.
            x = left + getItemWidth() / 2;

            // The first point places both pens, and every later point extends both paths.
            if (i == 0) {
                obvPath.moveTo(x, obvValue);
                maObvPath.moveTo(x, maObvValue);
            } else {
                obvPath.lineTo(x, obvValue);
                maObvPath.lineTo(x, maObvValue);
            }
        }

        linePaint11.setColor(obvColor);
        canvas.drawPath(obvPath,linePaint11);

        linePaint11.setColor(maObvColor);
        canvas.drawPath(maObvPath,linePaint11);
    }

    @Override
    public float getMaxValue(T point) {
        return Math.max(point.getMaObv(), point.getObv());
    }

    @Override
    public float getMinValue(T point) {
        return Math.min(point.getMaObv(), point.getObv());
    }


}
