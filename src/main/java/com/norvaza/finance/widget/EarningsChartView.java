/*
 * Plots two percentage series on one shared scale: mPxChgRatio in blue and mEarningsRate in red.
 * setData stores the points, computes maxAbsRate from both series and invalidates. onDraw then
 * draws five dashed grid lines, five rate labels from +maxAbsRate to -maxAbsRate, three date
 * labels and both polylines. Without data, only the grid is drawn.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SimulateTradeEarningsPointInfo;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

public class EarningsChartView extends View {
    private final Context context;
    private final int redColor = 0xED5860;
    private final int blueColor = 0x4A7FD2;
    private final int gridColor = 0xDEDEDE;

    private List<SimulateTradeEarningsPointInfo> earningsPoints;

    private int textHeight;
    private float textWidth;
    private Paint gridPaint;
    private Paint textPaint;

    private Paint linePaint;

    private Path pxChgPath;
    private Path earningsPath;

    private static final int COLOR_RED = 0xED5860;
    private static final int COLOR_BLUE = 0x4A7FD2;
    private static final int COLOR_TEXT_DARK = 0x666666;
    private static final int COLOR_TEXT_LIGHT = 0x999999;
    private static final int COLOR_GRID = 0xDEDEDE;
    private float maxAbsRate;

    public EarningsChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(DensityUtils.dp2px(context, 1f));
        gridPaint.setColor(ContextCompat.getColor(context, R.color.color_DEDEDE));
        gridPaint.setPathEffect(new DashPathEffect(new float[]{DensityUtils.dp2px(context, 3f), DensityUtils.dp2px(context, 5f)}, 0f));

        textPaint = new Paint();
        textPaint.setTextSize(DensityUtils.sp2px(context, 11f));
        textPaint.setAntiAlias(true);
        Rect r = new Rect();
        // The sample text sets textHeight, which is used for the top and bottom margins, and
        // textWidth, which is used to centre and right-align date labels as if each were that
        // wide.
        textPaint.getTextBounds("00-00", 0, 5, r);
        textHeight = r.height();
        textWidth = r.width();

        linePaint = new Paint();
        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);

        pxChgPath = new Path();
        earningsPath = new Path();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Splits the view into four equal bands: two text heights and two 10dp gaps are taken off
        // the height for the top margin and the date row.
        float itemHeight = (getHeight() - textHeight * 2 - DensityUtils.dp2px(context, 10f) * 2) / 4;

        //  画分割线
        for (int i = 0; i < 5; i++) {
            canvas.drawLine(0, textHeight / 2 + itemHeight * i, getWidth(), textHeight / 2 + itemHeight * i, gridPaint);
        }

        if (earningsPoints == null || earningsPoints.size() == 0) return;

        //  画刻度
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_666666));
        int split = 5;
        // Labels step by half the maximum: with maxAbsRate 8 they read 8, 4, 0, -4 and -8 percent
        // from top to bottom. Each baseline is textHeight + itemHeight*i, which puts the text's
        // middle near its grid line.
        float itemValue = (maxAbsRate - 0) / 2;
        for (int i = 0; i < split; i++) {
            canvas.drawText(NumberFormatter.formatTwoDecimal(maxAbsRate - itemValue * i) + "%", 0, textHeight + itemHeight * i, textPaint);
        }

        // 画日期
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        canvas.drawText(formatDate(earningsPoints.get(0).mDate), 0, getHeight() - DensityUtils.dp2px(context, 10), textPaint);
        // Dates come from the first, middle and last points: with 7 points these are indices 0, 3
        // and 6.
        int half = earningsPoints.size() / 2;
        canvas.drawText(formatDate(earningsPoints.get(half).mDate), (getWidth() - textWidth) / 2f, getHeight() - DensityUtils.dp2px(context, 10), textPaint);
        int last = earningsPoints.size() - 1;
        canvas.drawText(formatDate(earningsPoints.get(last).mDate), getWidth() - textWidth, getHeight() - DensityUtils.dp2px(context, 10), textPaint);

        // 画折线
        pxChgPath.reset();
        earningsPath.reset();
        // All-zero data has no span; any positive scale then places both lines on the middle line.
        float scale = maxAbsRate == 0 ? 1f : maxAbsRate;
        for (int i = 0; i < earningsPoints.size(); i++) {
            // With a single point this divides by zero, but at i == 0 only moveTo(0, y) runs, so x
            // is not used there.
            float x = getWidth() * 1.0f / (earningsPoints.size() - 1) * i;
            // Because scale is the largest absolute value, v - scale is never positive, so +scale
            // maps to the top line, 0 to the middle line and -scale to the bottom line. For
            // example, with scale 8 and v 4, |4 - 8| * 4h / 16 = h, which is the second line.
            float y  =  textHeight / 2 + Math.abs(earningsPoints.get(i).mPxChgRatio - scale) * (4 * itemHeight) / (2 * scale);
            float y2  =  textHeight / 2 + Math.abs(earningsPoints.get(i).mEarningsRate - scale) * (4 * itemHeight) / (2 * scale);
            if (i == 0) {
                pxChgPath.moveTo(0, y);
                earningsPath.moveTo(0, y2);
            } else {
                pxChgPath.lineTo(x, y);
                earningsPath.lineTo(x, y2);
            }

        }
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_4A7FD2));
        canvas.drawPath(pxChgPath, linePaint);
        linePaint.setColor(ContextCompat.getColor(context, R.color.market_red));
        canvas.drawPath(earningsPath, linePaint);

    }

    /**
     * Null or empty input is ignored and the previous list stays shown. The list is kept by
     * reference, so later changes to it are drawn without maxAbsRate being recomputed.
     */
    public void setData(List<SimulateTradeEarningsPointInfo> points) {
        if (points == null || points.size() == 0) return;
        this.earningsPoints = points;
        updateMaxRate();
        invalidate();
    }

    private String formatDate(int date) {
        // The int is turned into text, parsed with PATTERN_YMD and re-formatted with
        // PATTERN_MONTH_DAY.
        return DateUtils.formatDateWithPattern(DateUtils.parseDateSafe(String.valueOf(date), DateUtils.PATTERN_YMD), DateUtils.PATTERN_MONTH_DAY);
    }

    private void updateMaxRate() {
        // Starts far below zero so the first absolute value replaces it; after a non-empty list
        // the result is at least 0.
        maxAbsRate = - Integer.MAX_VALUE;
        for (int i = 0; i < earningsPoints.size(); i++) {
            if (maxAbsRate < Math.abs(earningsPoints.get(i).mEarningsRate))
                maxAbsRate = Math.abs(earningsPoints.get(i).mEarningsRate);
            if (maxAbsRate < Math.abs(earningsPoints.get(i).mPxChgRatio))
                maxAbsRate = Math.abs(earningsPoints.get(i).mPxChgRatio);
        }
    }

}
