/*
 * Draws one line per moving-average series across the bars, taking its vertical range entirely
 * from the linked chart's visible window. drawChart first builds a Path for each series position
 * by walking every bar's MaEntity list. It then strokes each path in its own saved layer and masks
 * it with a DST_IN rectangle that spans the visible value range. setLinkedChart must be called
 * before setEntities with a non-empty list, because computeRange calls getMaxValue and
 * getMinValue, which dereference the linked chart.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.MaEntity;
import com.zalvoro.chart.bean.StockBean;
import res.AppResIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MaAreaDraw<T extends StockBean> extends IndicatorChartDraw<T> {
    private Paint fillPaint;
    private PorterDuffXfermode clipXfermode;
    private int firstColor;

    public MaAreaDraw(Context context) {
        super(context);

        initOwnPaints();

    }

    private void initOwnPaints() {

        firstColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.chartMainColor);

        fillPaint = new Paint();
        // Strokes 0.5 dp lines. The same paint also serves as the layer paint and draws the mask
        // rectangle.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(DensityUtils.dpToPx(context, 0.5f));
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);

        // DST_IN keeps existing layer pixels only where the source is drawn, so the rectangle
        // drawn later keeps the path inside it.
        clipXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    }


    @Override
    public void drawChart(Canvas canvas, List<T> entities) {

        float blankWidth = getItemWidth();
        float barWidth = getBarWidth();
        List<Path> paths = new ArrayList<>();
        List<MaEntity> last = null;

        for (int i = 0; i < entities.size(); i++) {

            // The span is inset by half a bar and 0.25 px on each side, so its midpoint is the
            // slot centre. Example: item x 100, width 10, bar 6 gives 103.25 to 106.75, centre
            // 105.
            float left = getItemX(i) + barWidth / 2 + 0.25f;
            float right = getItemX(i) + blankWidth - barWidth / 2 - 0.25f;

            StockBean entity = entities.get(i);
            List<MaEntity> maEntities = entity.getMaEntities();

            if (maEntities != null) {
                int size = maEntities.size();
                for (int j = 0; j < size; j++) {
                    float maValue = maEntities.get(j).value;
                    float horizontalCenter = (left + right) / 2;
                    float y = valueToY(maValue);
                    // A path is created only when j is past the existing paths and the value is
                    // positive. Once a path exists, every later value at that position is joined
                    // with lineTo, whether positive or not.
                    if (j >= paths.size()) {
                        if (maValue > 0) {
                            Path p = new Path();
                            paths.add(p);
                            p.moveTo(horizontalCenter, y);
                        }
                    } else {
                        paths.get(j).lineTo(horizontalCenter, y);
                    }
                }
                // Keeps the MA list of the last bar that had one; its entries supply the colours
                // of every path after the first.
                last = maEntities;
            }

        }

        int len = paths.size();
        for (int i = 0; i < len; i++) {
            // Spans the full bounds width, and vertically from valueToY(visibleMax) to
            // valueToY(visibleMin), which is contentTop to contentBottom when the range is
            // non-empty.
            RectF rectF = new RectF(getBoundsLeft(), valueToY(getVisibleMax()), getBoundsRight(), valueToY(getVisibleMin()));
            int cnt = canvas.saveLayer(rectF, this.fillPaint, Canvas.ALL_SAVE_FLAG);
            if (i == 0) {
                fillPaint.setColor(firstColor);
            } else {
                MaEntity entity = last.get(i);
                // The colour is the getDays value of entry i in last, so last must hold at least
                // as many entries as there are paths.
                fillPaint.setColor(entity.getDays());
            }
            canvas.drawPath(paths.get(i), fillPaint);
            // The transfer mode is set only for the mask rectangle and cleared before the restore,
            // so the next path draws normally.
            fillPaint.setXfermode(clipXfermode);
            canvas.drawRect(rectF, fillPaint);
            fillPaint.setXfermode(null);
            canvas.restoreToCount(cnt);
        }

    }


    @Override
    public float getMaxValue(T entity) {
        return getLinkedChart().getVisibleMax();
    }

    @Override
    public float getMinValue(T entity) {
        return getLinkedChart().getVisibleMin();
    }
}
