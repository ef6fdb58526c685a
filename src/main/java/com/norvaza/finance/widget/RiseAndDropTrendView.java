/*
 * Draws an intraday line chart of prices and their averages over a grid, with time labels in a
 * reserved strip at the bottom and value labels on the right. setData stores the point list and
 * triggers a redraw. Each onDraw recomputes the minimum and maximum across both series, then maps
 * each point to x by its index in 240 equal slots and to y between those extremes. A long press
 * shows a vertical cursor that follows the finger until release. Each redraw reports the point
 * under the cursor, or null when there is no cursor, to the registered listener.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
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

public class RiseAndDropTrendView extends View implements GestureDetector.OnGestureListener {
    private final Context context;


    public RiseAndDropTrendView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initPaints();
    }

    // 颜色
    private int gridColor = 0xffe4e4e4;
    /**
     * These defaults are overwritten from color resources in initPaints.
     */
    private int upColor = 0xffe63535;
    private int downColor = 0xff00a200;
    private int textColor = 0xff666666;
    private int cursorColor = Color.BLACK;

    private Paint linePaint;
    private Paint averageLinePaint;

    /**
     * Stored as given by setData. When it is null or empty, only the grid and time labels are
     * drawn.
     */
    private List<TrendPoint> points;

    /**
     * One chart sample. price and averagePrice share one integer scale and are plotted against the
     * same range; timestamp is not read by this view.
     */
    public static class TrendPoint {
        public int price;
        public int averagePrice;
        public long timestamp;
    }

    /**
     * Recomputed at the start of each data draw and read by getYForValue and the value labels, so
     * they are valid only after that point in onDraw.
     */
    private int maxValue;
    private int minValue;

    private GestureDetectorCompat gestureDetector;
    protected boolean longPressed = false;
    /**
     * A private copy of the last long-press or move event; its x places the cursor.
     */
    private MotionEvent longPressEvent;

    private void drawGrid(Canvas canvas) {
        linePaint.setColor(gridColor);
        linePaint.setStyle(Paint.Style.STROKE);
        // The bottom 30dp is kept out of the grid box for the time labels.
        canvas.drawRect(new Rect(0, 0, getWidth(), getHeight() - toPx(30)), linePaint);
        for (int i = 1; i < 4; i++) {
            // Uses integer division. For example, a height of 430px with a 90px strip gives a
            // 340px chart, with lines at 85, 170 and 255.
            canvas.drawLine(0, (getHeight() - toPx(30)) / 4 * i, getWidth(), (getHeight() - toPx(30)) / 4 * i, linePaint);
        }
        // Draw dashed center line.
        DashPathEffect effect = new DashPathEffect(new float[]{8, 8, 8, 8}, 1);
        // The dash effect is set on the shared paint and cleared right after the path, so later
        // strokes stay solid.
        linePaint.setPathEffect(effect);
        Path path = new Path();
        path.moveTo(getWidth() / 2, 0);
        path.lineTo(getWidth() / 2, getHeight() - toPx(30));
        canvas.drawPath(path, linePaint);
        linePaint.setPathEffect(null);
    }

    /**
     * Draws the time labels from 09:30 to 15:00.
     */
    private void drawTimeLabels(Canvas canvas) {
        linePaint.setColor(textColor);
        linePaint.setTextSize(DensityUtils.sp2px(context, 11));
        linePaint.setStyle(Paint.Style.FILL);
        // All three labels sit 10dp above the bottom: the first is left-aligned, the middle one
        // centered, and the last right-aligned with a 1dp inset.
        canvas.drawText("09:30", 0, getHeight() - DensityUtils.dp2px(context, 10), linePaint);
        canvas.drawText("11:30/13:00", getWidth() / 2 - measureTextWidth("11:30/13:00") / 2,
                getHeight() - DensityUtils.dp2px(context, 10), linePaint);
        canvas.drawText("15:00", getWidth() - measureTextWidth("15:00") - toPx(1), getHeight() - DensityUtils.dp2px(context, 10), linePaint);

    }

    /**
     * Draws the value range labels on the right.
     */
    private void drawValueLabels(Canvas canvas) {
        linePaint.setColor(textColor);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setTextSize(DensityUtils.sp2px(context, 11));
        for (int i = 0; i < 4; i++) {
            // The step uses integer division. For example, min 100 and max 110 give a step of 2
            // and labels 100, 102, 104 and 106, with the max drawn separately at the top. The
            // trailing spaces push the text further left of the right edge.
            String chg = (minValue + (maxValue - minValue) / 4 * i) + "  ";
            canvas.drawText(chg, getWidth() - measureTextWidth(chg) - toPx(5),
                    getHeight() - toPx(30) - (getHeight() - toPx(30)) / 4 * i - toPx(3), linePaint);
        }

        String chg = maxValue + "  ";
        // The max label is placed one text height plus 3dp below the top, so it stays inside the
        // chart.
        canvas.drawText(chg, getWidth() - measureTextWidth(chg) - toPx(5), getTextHeight() + toPx(3), linePaint);
    }

    private int getMaxValue() {
        // Scans both series. An empty list would return Integer.MIN_VALUE, but onDraw returns
        // before calling this on empty data.
        int i = Integer.MIN_VALUE;
        for (int j = 0; j < points.size(); j++) {
            if (i < points.get(j).averagePrice) {
                i = points.get(j).averagePrice;
            }
            if (i < points.get(j).price) {
                i = points.get(j).price;
            }
        }

        return i;
    }

    private int getMinValue() {
        int i = Integer.MAX_VALUE;
        for (int j = 0; j < points.size(); j++) {
            if (i > points.get(j).averagePrice) {
                i = points.get(j).averagePrice;
            }
            if (i > points.get(j).price) {
                i = points.get(j).price;
            }
        }
        return i;
    }

    private int getTextHeight() {
        Rect rect = new Rect();
        // Only the first two characters are measured, which gives the height of the digit glyphs.
        linePaint.getTextBounds("1945", 0, 2, rect);
        return rect.height();
    }

    private int measureTextWidth(String text) {
        // Null or empty text measures as zero width.
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Rect rect = new Rect();
        linePaint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * Paint初始化
     */
    private void initPaints() {
        gridColor = ContextCompat.getColor(context, R.color.market_strength_gray);
        upColor = ContextCompat.getColor(context, R.color.market_red);
        downColor = ContextCompat.getColor(context, R.color.market_green);
        textColor = ContextCompat.getColor(context, R.color.color_text_middle);
        cursorColor = ContextCompat.getColor(context, R.color.market_strength_black);

        linePaint = new Paint();
        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 0.5f));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        averageLinePaint = new Paint();
        averageLinePaint.setStrokeWidth(DensityUtils.dp2px(context, 1.0f));
        averageLinePaint.setAntiAlias(true);
        averageLinePaint.setStyle(Paint.Style.STROKE);

        // The detector reports long presses and taps back to this view's gesture callbacks.
        gestureDetector = new GestureDetectorCompat(getContext(), this);
    }

    public TrendPoint getPointAt(float x) {
        // Divides x by the slot width and rounds up. With a width of 480 each slot is 2px, so x 5
        // gives ceil(2.5) = 3. A negative index clamps to 0, an index past the data returns the
        // last point, and the list must be non-empty.
        int index = (int) Math.ceil(x / (getWidth() * 1f / 240));
        if (index < 0) {
            index = 0;
        }
        if (points.size() > index) {
            return points.get(index);
        } else {
            return points.get(points.size() - 1);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Labels and grid are drawn before the data check, so an empty chart still shows its
        // frame.
        drawTimeLabels(canvas);
        drawGrid(canvas);
        if (points == null || points.isEmpty()) {
            return;
        }


        // These must be computed before drawValueLabels and getYForValue, since both read them.
        maxValue = getMaxValue();
        minValue = getMinValue();
        drawValueLabels(canvas);

        linePaint.setStyle(Paint.Style.STROKE);

        linePaint.setColor(upColor);
        averageLinePaint.setColor(downColor);

        Path pricePath = new Path();
        Path averagePath = new Path();

        int n = points.size();

        for (int i = 0; i < n; i++) {
            // Current point
            TrendPoint point = points.get(i);

            float pricex = getXForIndex(i);
            float pricey = getYForValue(point.price);

            float averagePricey = getYForValue(point.averagePrice);

            if (i == 0) {
                pricePath.moveTo(pricex, pricey);
                averagePath.moveTo(pricex, averagePricey);
            } else {
                pricePath.lineTo(pricex, pricey);
                averagePath.lineTo(pricex, averagePricey);
            }
        }
        // The price line is drawn at 1dp, then the stroke goes back to 0.5dp for the cursor and
        // for the next draw's grid.
        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 1.0f));
        canvas.drawPath(pricePath, linePaint);
        canvas.drawPath(averagePath, averageLinePaint);

        linePaint.setStrokeWidth(DensityUtils.dp2px(context, 0.5f));
        if (longPressed && longPressEvent != null) {
            linePaint.setColor(cursorColor);

            float x = longPressEvent.getX();
            TrendPoint point = getPointAt(x);
            float v = getWidth() * 1f / 240;
            // Uses the same rounding as getPointAt, here to decide whether the finger is past the
            // data.
            int index = (int) Math.ceil(x / (v));

            // Within the data the cursor follows the finger. Past it, the cursor is pinned at the
            // last point's x; for example, 100 points with 2px slots give x 198.
            if (index < n) {
                canvas.drawLine(x, getTop(), x, getBottom() - toPx(30), linePaint);
            } else {
                index = n - 1;
                canvas.drawLine(v * index, getTop(), v * index, getBottom() - toPx(30), linePaint);
            }

            // This runs on every redraw during a long press, so the listener gets repeated reports
            // even while the cursor stays still.
            if (trendSelectListener != null) {
                trendSelectListener.onPointSelected(point);
            }
        } else {
            if (trendSelectListener != null) {
                // Outside a long press, every redraw reports null, which lets the listener clear
                // what it shows.
                trendSelectListener.onPointSelected(null);
            }
        }
    }


    private int toPx(float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    private float getXForIndex(int index) {
        return (getWidth() * 1f / 240) * (index);
    }

    private float getYForValue(int price) {
        // Maps the price to 0..1 across the range, and a flat series where max equals min sits at
        // 0.5. For example, min 100, max 110 and price 105 on a 340px chart give y 170.
        float v = maxValue == minValue ? 0.5f : (price - minValue) * 1f / (maxValue - minValue);
        return (getHeight() - toPx(30)) - v * (getHeight() - toPx(30));
    }

    @Override
    public void onLongPress(MotionEvent e) {
        longPressed = true;
        // Events left of the view keep the previous copy, so the cursor stays at its last valid
        // position.
        if (e.getX() >= 0) {
            if (longPressEvent != null) {
                longPressEvent.recycle();
            }
            // The event is copied because the framework reuses the one it passed after dispatch;
            // the older copy is recycled first.
            longPressEvent = MotionEvent.obtain(e);
        }
        // Stops parent containers from taking the following moves, so dragging moves the cursor
        // instead of scrolling.
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A tap ends any long press, and the redraw then hides the cursor.
        if (longPressed) {
            longPressed = false;
        }

        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            // Release and cancel both end the long press and redraw without the cursor.
            case MotionEvent.ACTION_UP:
                longPressed = false;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // While long-pressed, each move goes through onLongPress so that the cursor tracks
                // the finger.
                if (longPressed) {
                    onLongPress(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                longPressed = false;
                invalidate();
                break;
            default:
                break;
        }
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the whole gesture stream coming to this view, which the detector
        // needs in order to see a long press.
        return true;
    }

    public void setData(List<TrendPoint> pointList) {
        // The list is kept by reference, so later changes to it show up on the next redraw.
        points = pointList;
        invalidate();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


    public interface OnTrendSelectListener {
        void onPointSelected(TrendPoint point);
    }

    private OnTrendSelectListener trendSelectListener;


    public void setOnLongTouchSlideListener(OnTrendSelectListener listener) {
        trendSelectListener = listener;
    }

}
