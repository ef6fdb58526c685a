/*
 * Draws an intraday trend chart from a list of TrendPoint values. onDraw first pads the value
 * range and sets the bottom margin from the label text height. It then draws the grid, the time
 * labels and two polylines, one through avgPrice and one through price, with points spaced evenly
 * across 240 slots of the width. A long press, tracked through the GestureDetectorCompat and
 * onTouchEvent, keeps a copy of the latest touch event. Each redraw turns that copy into a
 * vertical crosshair and passes the point under it to the OnLongTouchSlideListener, or passes null
 * when no press is active.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.R;

import java.util.List;

/**
 * 分时走势图
 */
public class RiseAndDropTrendNewView extends View implements GestureDetector.OnGestureListener {

    /**
     * Shared by the grid, the labels, the avgPrice path and the crosshair, so each drawing step
     * sets its own color, style and text size before use; the text size also drives getTextHeight.
     */
    private Paint linePaint;
    private Paint secondLinePaint;
    private GestureDetectorCompat gestureDetector;

    private int gridColor;
    private int axisTextColor;
    private int crosshairColor;
    private int riseColor = 0xFFE63535;
    private int dropColor = 0xFF00A200;


    /**
     * Padded range set in onDraw; getYForValue maps minValue to the bottom edge of the plot and
     * maxValue to the top grid line.
     */
    private int maxValue;
    private int minValue;
    /**
     * Height reserved below the plot for the time labels; it is recomputed on every draw.
     */
    private int bottomMargin;
    private int leftMargin = 0;

    private List<TrendPoint> data;
    private OnLongTouchSlideListener slideListener;

    protected boolean isLongPressing = false;
    /**
     * Private copy obtained in onLongPress; the old copy is recycled before it is replaced.
     */
    private MotionEvent longPressEvent;
    private Context context;

    public RiseAndDropTrendNewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    /**
     * 画表格
     */
    private void drawGrid(Canvas canvas) {
        linePaint.setColor(gridColor);
        linePaint.setStyle(Paint.Style.STROKE);

        // The top line sits at half the text height so that a label drawn above it still fits
        // inside the view.
        canvas.drawLine(leftMargin, getTextHeight() / 2, getWidth(), getTextHeight() / 2, linePaint);
        //value line
        for (int i = 0; i < 4; i++) {
            // i = 0 is the plot's bottom edge, and each step rises a quarter of the plot height,
            // truncated by integer division. E.g. height 400, bottomMargin 40 and text height 20
            // give a 350px plot and an 87px step, so lines fall at 360, 273, 186 and 99, plus the
            // top line at 10.
            int y = getHeight() - bottomMargin - (getHeight() - bottomMargin - getTextHeight() / 2) / 4 * i;
            canvas.drawLine(leftMargin, y, getWidth(), y, linePaint);
        }
    }

    /**
     * 画底部时间
     */
    private void drawTimeLabels(Canvas canvas) {
        linePaint.setColor(axisTextColor);
        linePaint.setTextSize(DensityUtils.sp2px(context, 11));
        linePaint.setStyle(Paint.Style.FILL);
        // Baselines sit at the view's bottom edge, which places the labels inside bottomMargin;
        // the right label is inset 1dp from the edge.
        canvas.drawText("09:30", leftMargin, getHeight(), linePaint);
        canvas.drawText("11:30/13:00", getWidth() / 2 - measureTextWidth("11:30/13:00") / 2, getHeight(), linePaint);
        canvas.drawText("15:00", getWidth() - measureTextWidth("15:00") - dipToPx(1), getHeight(), linePaint);
    }

    /**
     * 画纵轴的值标签
     */
    private void drawValueLabels(Canvas canvas) {
        linePaint.setColor(axisTextColor);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setTextSize(DensityUtils.sp2px(context, 10));
        for (int i = 0; i < 4; i++) {
            // Uses the same quarter steps as drawGrid, so each label lands on a grid line, shifted
            // down by half the text height; integer division makes the values approximate.
            int value = minValue + (maxValue - minValue) / 4 * i;
            canvas.drawText(value + "  ", 0, getHeight() - bottomMargin
                    - (getHeight() - bottomMargin - getTextHeight() / 2) / 4 * i + getTextHeight() / 2, linePaint);
        }
        canvas.drawText(maxValue + "  ", 0, getTextHeight(), linePaint);
    }

    /**
     * Scans both price and avgPrice so that both lines fit the range; expects non-empty data,
     * which onDraw checks before calling.
     */
    private int getMaxValue() {
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < data.size(); i++) {
            if (max < data.get(i).price) {
                max = data.get(i).price;
            }
            if (max < data.get(i).avgPrice) {
                max = data.get(i).avgPrice;
            }
        }
        return max;
    }

    private int getMinValue() {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < data.size(); i++) {
            if (min > data.get(i).price) {
                min = data.get(i).price;
            }
            if (min > data.get(i).avgPrice) {
                min = data.get(i).avgPrice;
            }
        }
        return min;
    }

    private int getTextHeight() {
        Rect r = new Rect();
        // Height of the first two digit characters at the paint's current text size, so the result
        // changes whenever a caller changes that size.
        linePaint.getTextBounds("1945", 0, 2, r);
        return r.height();
    }

    private int measureTextWidth(String val) {
        if (TextUtils.isEmpty(val))
            return 0;

        Rect r = new Rect();
        linePaint.getTextBounds(val, 0, val.length(), r);

        return r.width();
    }

    private void initView() {
        /* color config */
        riseColor = ContextCompat.getColor(context, R.color.market_red);
        dropColor = ContextCompat.getColor(context, R.color.market_green);
        gridColor = ContextCompat.getColor(context, R.color.color_E4E4E4_to_383E4C);
        axisTextColor = ContextCompat.getColor(context, R.color.color_999999_to_6A6A73);
        crosshairColor = ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1);

        linePaint = new Paint();
        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 0.5f));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);

        secondLinePaint = new Paint();
        secondLinePaint.setStrokeWidth(DensityUtils.dp2px(context, 1f));
        secondLinePaint.setAntiAlias(true);
        secondLinePaint.setStyle(Paint.Style.STROKE);
        gestureDetector = new GestureDetectorCompat(this.getContext(), this);
    }

    public TrendPoint getPointAt(float x) {
        // The slot width is the full width over 240, counted from x = 0, and ceil rounds up. With
        // a 480px view (2px slots), x = 5 gives slot 3. Positions past the end of the list fall
        // back to the last point.
        int pos = (int) Math.ceil((x) / (getWidth() * 1f / 240));
        if (pos < 0) {
            pos = 0;
        }
        if (data.size() > pos) {
            return data.get(pos);
        } else {
            return data.get(data.size() - 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        if (data.isEmpty()) return;

        // One unit of padding above the highest value and below the lowest keeps the lines off the
        // grid edges; a minimum of 0 is left unpadded. E.g. values from 100 to 120 give a range of
        // 99 to 121.
        maxValue = getMaxValue() + 1;
        minValue = getMinValue() == 0 ? getMinValue() : getMinValue() - 1;

        // Set before the grid, time labels and paths, because they and getYForValue subtract
        // it.
        linePaint.setTextSize(DensityUtils.sp2px(context, 11));
        bottomMargin = getTextHeight() + dipToPx(8);

        drawGrid(canvas);
        drawTimeLabels(canvas);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(riseColor);
        secondLinePaint.setColor(dropColor);
        Path path = new Path();
        Path path2 = new Path();

        final int size = data.size();
        // The first point starts both paths and later points extend them, so the lines join the
        // points in list order.
        for (int i = 0; i < size; i++) {
            TrendPoint point = data.get(i);
            float x = getXForIndex(i);
            float y1 = getYForValue(point.avgPrice);
            float y2 = getYForValue(point.price);
            if (i == 0) {
                path.moveTo(x, y1);
                path2.moveTo(x, y2);
            } else {
                path.lineTo(x, y1);
                path2.lineTo(x, y2);
            }
        }
        // The thicker stroke applies only to the avgPrice path; it is reset to 0.5dp afterwards
        // for the crosshair and for the next frame's grid.
        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 1f));
        canvas.drawPath(path, linePaint);
        canvas.drawPath(path2, secondLinePaint);

        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 0.5f));
        if (isLongPressing && longPressEvent != null) {
            linePaint.setColor(crosshairColor);
            float x = longPressEvent.getX();
            // A press left of the plot draws nothing and leaves the listener uncalled for this
            // frame.
            if (x < leftMargin) return;
            TrendPoint point = getPointAt(x);
            // Counts slots from the plot's left edge. Past the last point, the crosshair is pinned
            // to the last point's x instead of following the finger.
            int count = (int) Math.ceil((x - leftMargin)
                    / ((getWidth() - leftMargin) * 1f / 240));
            if (count < size)
                canvas.drawLine(x, getTextHeight() / 2 + 1, x, getHeight() - bottomMargin, linePaint);
            else
                canvas.drawLine(leftMargin + ((size - 1) * ((getWidth() - leftMargin) * 1f / 240)), getTextHeight() / 2 + 1,
                        leftMargin + ((size - 1) * ((getWidth() - leftMargin) * 1f / 240)), getHeight() - bottomMargin, linePaint);
            if (slideListener != null) {
                slideListener.onSlide(point);
            }
        } else if (slideListener != null) {
            // This runs on every redraw without an active press, so the listener receives repeated
            // nulls.
            slideListener.onSlide(null);
        }
    }

    public interface OnLongTouchSlideListener {
        void onSlide(TrendPoint data);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // A touch with negative x keeps the previous copy, so the crosshair stays where it was.
        isLongPressing = true;
        if (e.getX() >= 0) {
            if (longPressEvent != null) {
                longPressEvent.recycle();
            }
            longPressEvent = MotionEvent.obtain(e);
        }
        // Stops parents such as scroll containers from taking the following moves, so the slide
        // keeps reaching this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap ends the crosshair, and the redraw then reports null to the listener.
        if (isLongPressing) {
            isLongPressing = false;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moves after a long press reuse onLongPress to store the new position and trigger
                // a redraw.
                if (isLongPressing) {
                    onLongPress(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing or cancelling hides the crosshair; the flag is cleared before the
                // detector sees the event.
                isLongPressing = false;
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                isLongPressing = false;
                invalidate();
                break;
        }
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, which the detector
        // needs in order to recognize a long press.
        return true;
    }

    public void setData(List<TrendPoint> data) {
        this.data = data;
        invalidate();
    }

    private float getXForIndex(int i) {
        // E.g. with width 480 and leftMargin 0, index 10 lands at 20px.
        return leftMargin + (getWidth() - leftMargin) * 1f / 240 * i;
    }

    private float getYForValue(int val) {
        // E.g. with height 400, bottomMargin 40, text height 20 and a range of 99 to 121, the
        // value 110 maps to 360 - 11/22 × 350 = 185.
        return getHeight() - bottomMargin - (val - minValue) * 1f / (maxValue - minValue) * (getHeight() - bottomMargin - getTextHeight() / 2);
    }

    private int dipToPx(float dip) {
        return DensityUtils.dp2px(context, dip);
    }

    public void setOnLongTouchSlideListener(OnLongTouchSlideListener listener) {
        this.slideListener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    /**
     * One chart sample; only price and avgPrice feed the drawing.
     */
    public static class TrendPoint {
        public int price;
        public int avgPrice;
        public long time;
    }
}
