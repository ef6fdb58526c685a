/*
 * Draws an intraday line chart of TimePoint data with 240 equal horizontal slots, two price lines,
 * a grid and three time labels. Each onDraw recomputes the value range and the bottom label band,
 * then maps every point to x by index and to y by value. Touch handling tracks a long press:
 * ACTION_MOVE keeps refreshing the stored event, and each redraw then places a vertical crosshair
 * and reports the nearest point to OnTimeSlideListener. The listener receives null on every redraw
 * without an active long press. setData must be called before anything is drawn.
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

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class TimeLineChartView extends View implements GestureDetector.OnGestureListener {
    private List<TimePoint> points;
    private int maxValue;
    private int minValue;
    private int bottomPadding;
    private Paint paint;
    /**
     * These start values are overwritten from colour resources in initPaints, called from the
     * constructor.
     */
    private int riseColor = 0xFFE635B5;
    private int fallColor = 0xFF00A200;
    private Paint avgPaint;

    private int axisColor;
    private int labelColor;
    private int textColor;

    /**
     * Set by onLongPress and cleared by ACTION_UP, ACTION_CANCEL or a single tap; while true,
     * moves update lastEvent and every redraw draws a crosshair.
     */
    protected boolean longPressed;//是否正在长按

    private GestureDetectorCompat gestureDetector;

    /**
     * Copy made with MotionEvent.obtain, because the event handed to the gesture callback belongs
     * to the caller; the previous copy is recycled before each replacement.
     */
    private MotionEvent lastEvent;
    private OnTimeSlideListener slideListener;
    private final Context context;

    private final int offsetX = 0;


    public TimeLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.longPressed = false;
        initPaints();
    }

    private void drawGrid(Canvas canvas) {
        paint.setColor(axisColor);
        paint.setStyle(Paint.Style.STROKE);

        // The top line sits half a text height down, at the same level where getYForValue places
        // maxValue.
        canvas.drawLine(0, getTextHeight() / 2, getWidth(), getTextHeight() / 2, paint);
        for (int i = 0; i < 4; i++) {
            // Integer arithmetic: height 400, bottomPadding 40 and text height 20 give a plot of
            // 350, and 350/4 gives 87, so lines fall at 360, 273, 186 and 99 above the label band.
            float gridY = (getHeight() - bottomPadding - (getHeight() - bottomPadding - getTextHeight() / 2) / 4 * i);
            canvas.drawLine(0, gridY, getWidth(), gridY, paint);
        }
    }

    private void drawTimeLabels(Canvas canvas) {
        paint.setColor(labelColor);
        paint.setTextSize(DensityUtils.spToPx(context, 11));
        paint.setStyle(Paint.Style.FILL);
        // Labels sit on the bottom edge as their baseline, inside the band reserved by
        // bottomPadding; the middle label is centred and the right one is inset by 1dp.
        canvas.drawText("09:30", 0, getHeight(), paint);
        canvas.drawText("11:30/13:00", getWidth() / 2 - measureTextWidth("11:30/13:00") / 2, getHeight(), paint);
        canvas.drawText("15:00", getWidth() - measureTextWidth("15:00") - dpToPx(1), getHeight(), paint);
    }

    private void drawYLabels(Canvas canvas) {
        paint.setColor(labelColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.spToPx(context, 10));
        for (int i = 0; i < 4; i++) {

            String label = minValue + (maxValue - minValue) / 4 * i + "  ";
            float gridY = (getHeight() - bottomPadding - (getHeight() - bottomPadding - getTextHeight() / 2) / 4 * i) + getTextHeight() / 2;

            canvas.drawText(label, 0, gridY, paint);
        }

        canvas.drawText(maxValue + "  ", 0, getTextHeight(), paint);

    }

    private int getMaxValue() {
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < points.size(); i++) {
            if (max < points.get(i).price) max = points.get(i).price;
            if (max < points.get(i).avgPrice) max = points.get(i).avgPrice;
        }
        return max;
    }

    private int getMinValue() {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            if (min > points.get(i).price) min = points.get(i).price;
            if (min > points.get(i).avgPrice) min = points.get(i).avgPrice;
        }
        return min;
    }

    /**
     * Measures only the first two characters of the digit string, at the paint's current text
     * size, so callers depend on the size set last.
     */
    private int getTextHeight() {
        Rect r = new Rect();
        paint.getTextBounds("1945", 0, 2, r);
        return r.height();
    }

    private int measureTextWidth(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    private void initPaints() {
        riseColor = ContextCompat.getColor(context, R.color.market_red);
        fallColor = ContextCompat.getColor(context, R.color.market_green);
        axisColor = ContextCompat.getColor(context, R.color.color_E4E4E4_to_383E4C);
        labelColor = ContextCompat.getColor(context, R.color.color_999999_to_6A6A73);
        textColor = ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1);

        paint = new Paint();
        paint.setStrokeWidth(DensityUtils.dpToPx(context, 0.5f));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        avgPaint = new Paint();
        avgPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1f));
        avgPaint.setAntiAlias(true);
        avgPaint.setStyle(Paint.Style.STROKE);


        gestureDetector = new GestureDetectorCompat(getContext(), this);
    }

    public TimePoint getPointAt(float xPos) {
        // ceil picks the slot at or to the right of the finger: with width 480 each slot is 2px,
        // so x 21 gives index 11; any index past the data returns the last point.
        int index = (int) Math.ceil(xPos / (getWidth() * 1f / 240));
        if(index < 0) index = 0;
        if (points.size() > index) {
            return points.get(index);
        } else {
            return points.get(points.size() - 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points == null || points.isEmpty()) return;
        // Widening the range by one on each side keeps maxValue minus minValue at 2 or more, or at
        // least 1 when the minimum is 0, so getYForValue never divides by zero; flat prices of 100
        // become a range from 99 to 101.
        maxValue = getMaxValue() + 1;
        minValue = getMinValue() == 0 ? getMinValue() : getMinValue() - 1;


        // Reserves room for the time labels drawn on the bottom edge, at their 11sp size.
        paint.setTextSize(DensityUtils.spToPx(context, 11));
        // The text size must be set first, because getTextHeight measures with the paint's current
        // size, and the same 11sp then stays in effect for every later height lookup in this draw.
        bottomPadding = getTextHeight() + dpToPx(8);

        drawGrid(canvas);
        drawTimeLabels(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(riseColor);
        avgPaint.setColor(fallColor);

        Path p = new Path();
        Path avgPath = new Path();
        int l = points.size();
        // As in RiseAndDropTrendNewView, p follows avgPrice in riseColor and avgPath follows price
        // in fallColor, one x slot per point.
        for (int i = 0; i < l; i++) {
            TimePoint tp = points.get(i);
            float x = getXForIndex(i);
            float avgY = getYForValue(tp.avgPrice);
            float y = getYForValue(tp.price);
            if (i == 0) {
                p.moveTo(x, avgY);
                avgPath.moveTo(x, y);
            } else {
                p.lineTo(x, avgY);
                avgPath.lineTo(x, y);
            }
        }

        // Lines are drawn at 1dp, and then the width drops back to 0.5dp so the crosshair and the
        // next frame's grid stay thin.
        paint.setStrokeWidth(dpToPx(1f));

        canvas.drawPath(p, paint);
        canvas.drawPath(avgPath, avgPaint);


        paint.setStrokeWidth(dpToPx(0.5f));

        if (longPressed && lastEvent != null) {
            paint.setColor(textColor);
            float xPos = lastEvent.getX();
            // A negative x skips the crosshair and also skips the listener call for this frame.
            if (xPos < 0) return;
            TimePoint tp = getPointAt(xPos);
            float unitWidth = (getWidth() - 0) * 1f / 240;
            // Repeats getPointAt's index calculation to decide where to draw: inside the data the
            // line follows the finger, and past the last point it snaps to that point's x.
            int index = (int) Math.ceil((xPos - 0) / unitWidth);
            if (index < l) {//大于0小于最后一个点
                canvas.drawLine(xPos, getTextHeight() / 2 + 1, xPos, getHeight() - bottomPadding, paint);

            } else {
                xPos = unitWidth * (l - 1) + 0;
                canvas.drawLine(xPos, getTextHeight() / 2 + 1, xPos, getHeight() - bottomPadding, paint);
            }
            if (slideListener != null) {
                slideListener.onTimeSlide(tp);
            }
        } else {
            if (slideListener != null) {
                slideListener.onTimeSlide(null);
            }
        }
    }


    private int dpToPx(float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    /**
     * Slot width is width/240; at width 480, index 10 maps to x 20, so fewer than 240 points leave
     * the right side empty.
     */
    private float getXForIndex(int index) {
        //240个索引
        return ((getWidth() - 0) * 1f / 240) * index + 0;
    }

    private float getYForValue(int value) {
        // Maps minValue to the top of the label band and maxValue to half a text height from the
        // top; with height 400, padding 40, text 20 and a range of 99 to 101, value 100 lands at
        // 360 - 0.5*350 = 185.
        return (getHeight() - bottomPadding) - ((value - minValue) * 1f / (maxValue - minValue)) * (getHeight() - bottomPadding - getTextHeight() / 2);
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (longPressed) {
            longPressed = false;
        }
        // Keeps the parent from intercepting the rest of this gesture before the redraw removes
        // the crosshair.
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        longPressed = true;
        if (e.getX() >= 0 ) {
            if (lastEvent != null) {
                lastEvent.recycle();
            }
            lastEvent = MotionEvent.obtain(e);
        }
        // Stops a scrolling parent from taking over while the finger drags the crosshair.
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Move events reuse onLongPress to refresh lastEvent only while a long press is active,
        // and UP or CANCEL end it and redraw without the crosshair.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (longPressed) {
                    onLongPress(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                longPressed = false;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                longPressed = false;
                invalidate();
                break;
        }
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the whole touch stream coming to this view, which the gesture
        // detector needs to recognise a long press.
        return true;
    }

    /**
     * The list is held, not copied, so changes to it show on the next redraw.
     */
    public void setData(List<TimePoint> data) {
        this.points = data;
        invalidate();
    }

    public void setOnLongTouchSlideListener(OnTimeSlideListener listener) {
        this.slideListener = listener;
    }

    public static class TimePoint {
        public int price;
        public int avgPrice;

        public long timestamp;
    }

    public interface OnTimeSlideListener {
        void onTimeSlide(TimePoint point);
    }
}
