/*
 * A RelativeLayout that gathers every descendant BaseChartView and turns gestures on itself into
 * chart actions. Single-finger events go to a GestureDetector: horizontal drags scroll the first
 * chart's viewport, and taps go to the click listener of the chart under the finger. A long press,
 * together with the moves and the release after it, is forwarded to the chart under the finger.
 * Events with two or more pointers go to a ScaleGestureDetector, whose span changes shift the
 * first chart's offset. The scaling, scrolling and longPressing flags are shared by these
 * callbacks to keep the gestures apart, and they are cleared on up or cancel.
 */
package com.quarator.chartlib.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import com.quarator.chartlib.adapter.ChartAdapterApi;
import com.quarator.chartlib.bean.ChartPoint;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;

import java.util.ArrayList;
import java.util.List;

import listener.OnChartChangeListener;
import listener.OnChartClickListener;
import listener.OnChartLongPressListener;
import listener.OnChartTouchListener;

/**
 * 组合图渲染视图控件
 * 滑动、点击、长按事件
 */

public class GroupChartView extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener {

    /**
     * Filled on inflate and on each size change. Index 0 is the chart whose viewport scrolling and
     * scaling drive.
     */
    private final List<BaseChartView> chartViews = new ArrayList<>();
    /**
     * Span at which the last scale step was applied; span changes are measured from it.
     */
    private float lastSpanX;
    /**
     * Copy of the anchor event for drags. It is set on down, moved on each applied scroll step and
     * on multi-pointer events, and recycled before each replacement.
     */
    private MotionEvent lastEvent;
    /**
     * Last chart the finger was over, used when a long-press event falls outside every chart.
     */
    private BaseChartView lastChartView;

    private OverScroller scroller;

    private boolean scaling = false;
    private boolean scrolling = false;
    private boolean longPressing = false;
    private boolean scrollEnabled = true;
    private boolean scaleEnabled = true;
    private OnChartChangeListener onChartChangeListener;


    // 长按事件接口
    protected OnChartLongPressListener chartLongPressListener;
    /**
     * Distance a drag must cover per step, as a fraction of the viewport scale; scaleSensitivity
     * plays the same role for the pinch span.
     */
    protected float scrollSensitivity = 0.9f;
    protected float scaleSensitivity = 0.5f;
    protected ScaleGestureDetector scaleGestureDetector;
    protected GestureDetectorCompat gestureDetector;

    public GroupChartView(Context context) {
        this(context, null);
    }

    public GroupChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initGestureDetectors();
    }

    /**
     * Returns the first collected chart whose on-screen rectangle, built from its location and
     * measured size, contains the raw point, or null. Each entry is cast to ChartView, so every
     * collected view must be one.
     */
    private BaseChartView findChartViewAt(int rawX, int rawY) {
        for (int i = 0; i < chartViews.size(); i++) {
            ChartView chartView = (ChartView) chartViews.get(i);
            Rect rect = new Rect();
            int[] location = new int[2];
            chartView.getLocationOnScreen(location);
            rect.left = location[0];
            rect.top = location[1];
            rect.right = rect.left + chartView.getMeasuredWidth();
            rect.bottom = rect.top + chartView.getMeasuredHeight();
            if (rect.contains(rawX, rawY)) {
                return chartView;
            }
        }
        return null;
    }

    /**
     * Copies ev with its position made relative to the chart's top-left corner. For example, raw
     * (300, 900) over a chart at (0, 700) gives (300, 200). The caller owns the copy and must
     * recycle it.
     */
    private MotionEvent toChartEvent(BaseChartView chartView, MotionEvent ev) {
        int[] location = new int[2];
        ((ChartView) chartView).getLocationOnScreen(location);
        final float x = ev.getRawX() - location[0];
        final float y = ev.getRawY() - location[1];

        MotionEvent event = MotionEvent.obtain(ev);
        event.setLocation(x, y);
        return event;
    }

    public boolean isLongPressing() {
        return longPressing;
    }

    public void setLongPress(boolean b) {
        longPressing = b;
    }

    public boolean isScaling() {
        return scaling;
    }

    public void setScaleing(boolean b) {
        scaling = b;
    }


    @Override
    public boolean onScale(ScaleGestureDetector d) {
        if (!scaleEnabled) {
            return false;
        }

        if (scrolling) {
            return false;
        }
        //假如当前没有子视图 则不进行缩放操作
        if (chartViews.isEmpty()) {
            return false;
        }
        System.out.println("group--------------onScale");
        //假设有子视图 则选择第一个子视图 作为主视图进行缩放处理
        BaseChartView scaleChartViews = chartViews.get(0);
        ChartAdapterApi adapter = scaleChartViews.getAdapter();
        if (adapter == null) {
            return false;
        }
        ChartViewport viewport = adapter.getChartData();
        float scale = viewport.getScale();
        //记录x轴坐标变化,并在坐标显示缩放大于缩放系数 则进行数据使用方向移动变化
        float spanX = d.getCurrentSpanX() - lastSpanX;
        if (Math.abs(spanX) > scale * scaleSensitivity) {
            // For example, scale 10 and sensitivity 0.5 give a threshold of 5. A span grown by 12
            // gives startDiff -(int)(12/5) = -2, and a span shrunk by 12 gives +2.
            int startDiff = -(int) (spanX / (scale * scaleSensitivity));
            viewport.adjustOffset(startDiff);
            lastSpanX = d.getCurrentSpanX();
            refreshChart(scaleChartViews);
            adapter.notifyDataInvalidated();
        }
        return true;
    }

    // 通知数据范围变化监听器
    private void refreshChart(BaseChartView scaleChartViews) {
        if (onChartChangeListener != null) {
            ChartAdapterApi adapter = scaleChartViews.getAdapter();
            if (adapter != null) {
                onChartChangeListener.onChartChanged(adapter.getChartData().getOffset(), adapter.getChartData().getEnd());
            }
        }
    }

    /**
     * Moves the first chart's offset by shiftLength through adjustOffset, as a pinch step does,
     * then notifies. It needs at least one collected chart, since it reads index 0 directly.
     */
    public void zoomChart(int shiftLength) {
        //假设有子视图 则选择第一个子视图 作为主视图进行缩放处理
        BaseChartView scaleChartViews = chartViews.get(0);
        ChartAdapterApi adapter = scaleChartViews.getAdapter();
        if (adapter == null) {
            return;
        }
        ChartViewport viewport = adapter.getChartData();
        viewport.adjustOffset(shiftLength);
        refreshChart(scaleChartViews);
        adapter.notifyDataInvalidated();
    }


    /**
     * Same precondition as zoomChart. This moves the first chart's viewport through scrollBy, the
     * same call a drag step uses.
     */
    public void shiftChart(int shiftLength) {

        //假设有子视图 则选择第一个子视图 作为主视图进行缩放处理
        BaseChartView scaleChartViews = chartViews.get(0);
        ChartAdapterApi adapter = scaleChartViews.getAdapter();
        if (adapter == null) {
            return;
        }
        ChartViewport viewport = adapter.getChartData();
        viewport.scrollBy(shiftLength);
        refreshChart(scaleChartViews);
        adapter.notifyDataInvalidated();
    }


    @Override
    public boolean onScaleBegin(ScaleGestureDetector d) {
        System.out.println("group--------------onScaleBegin");
        // A pinch cannot begin during a long press.
        if (isLongPressing()) {
            return false;
        }
        scaling = true;
        // Records the starting span so that onScale measures from it.
        lastSpanX = d.getCurrentSpanX();
        return scaling;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector d) {
        System.out.println("group--------------onScaleEnd");
        scaling = false;

    }

    @Override
    public boolean onDown(MotionEvent e) {

        //当触碰事件按下之后 存储当前处于按下状态的最新事件
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        lastEvent = MotionEvent.obtain(e);
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        System.out.println("group--------------onShowPress");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        System.out.println("group--------------onSingleTapUp");
        // A tap that ends a long press only clears the flag and is not reported as a click.
        if (isLongPressing()) {
            longPressing = false;
            return false;
        }

        BaseChartView chartView = findChartViewAt((int) e.getRawX(), (int) e.getRawY());
        if (chartView != null) {
            OnChartClickListener listener = chartView.getOnChartClickListener();
            if (listener != null) {
                listener.onChartClick((View) chartView);
            }
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!scrollEnabled) {
            return false;
        }
        if (longPressing) {
            return false;
        }
        if (scaling) {

            return false;
        }
        if (chartViews.isEmpty()) {
            return false;
        }

        //初始化 进行缩放分析的图标控件
        BaseChartView scaleChartViews = chartViews.get(0);
        ChartAdapterApi adapter = scaleChartViews.getAdapter();
        if (adapter == null) {
            return false;
        }
        ChartViewport viewport = adapter.getChartData();
        // Only mostly horizontal movement scrolls. Vertical drags leave the viewport alone, and
        // until a horizontal one arrives, onScroll returns false.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            scrolling = true;
            float lastX = lastEvent.getX();
            float currentX = e2.getX();

            // Measured from the anchor rather than from distanceX, so slow drags accumulate until
            // they pass the threshold.
            float sum = currentX - lastX;
            System.out.println("group--------------onScroll" + sum);
            viewport.prepareScroll();
            if (Math.abs(sum) > viewport.getScale() * scrollSensitivity) {
                // For example, scale 10 and sensitivity 0.9 give a threshold of 9. A 20 px drag to
                // the right gives -(int)(20/9) = -2, moving the window two steps back, and the
                // anchor then moves to e2.
                int currentStart = -(int) (sum / (viewport.getScale() * scrollSensitivity));
                int finalCurrent = viewport.scrollBy(currentStart);
                lastEvent.recycle();
                lastEvent = MotionEvent.obtain(e2);

                if (Math.abs(finalCurrent) > 0) {
                    adapter.notifyDataInvalidated();
                }
                //数据发生变化
                refreshChart(scaleChartViews);
                adapter.notifyDataInvalidated();
            }
        }

        // scrolling stays true after the first horizontal step until up or cancel, so later calls
        // keep returning true.
        return scrolling;
    }

    @Override
    public void onLongPress(MotionEvent e2) {
        // A long press is ignored once a pinch or drag has begun.
        if (scaling) {
            return;
        }
        if (scrolling) {
            return;
        }

        //判断在长按时间的触摸点处子图控件的分布情况
        BaseChartView chartView = findChartViewAt((int) e2.getRawX(), (int) e2.getRawY());
        // Falls back to the last chart touched when the press lies outside all charts.
        if (chartView == null) {
            chartView = lastChartView;
        }
        // Set before dispatch, so onScroll and onScaleBegin refuse to start while the finger stays
        // down.
        setLongPress(true);
        if (chartView != null) {
            MotionEvent event = toChartEvent(chartView, e2);
            // Only charts that implement OnChartTouchListener receive the long press; other charts
            // still go to the long-press listener below.
            OnChartTouchListener listener = chartView instanceof OnChartTouchListener ? (OnChartTouchListener) chartView : null;
            if (listener != null) {
                listener.onChartLongPress(event);
            }
            event.recycle();
            dispatchTouchToChart(chartView, e2);
        }


    }

    /**
     * Forwards a long-press phase to chartLongPressListener with the touched data index, which is
     * the integer part of the touch point's dataX, or -1 when there are no data sets. Nothing is
     * sent without a listener, without a touch point, or when dataX is negative. DOWN maps to
     * start, MOVE to move, and UP and CANCEL to end; other actions are dropped.
     */
    private void dispatchTouchToChart(BaseChartView chartView, MotionEvent e2) {
        if (chartLongPressListener != null) {
            int touchPosition = -1;

            BaseData[] dataSets = chartView.getAdapter().getChartData().getDataSets();
            ChartPoint touchPoint = chartView.getAdapter().getChartData().getTouchPoint();
            if (touchPoint != null) {
                if (touchPoint.dataX < 0) {
                    return;
                }

                if (dataSets != null && dataSets.length != 0) {
                    touchPosition = (int) touchPoint.dataX;
                }
            } else {
                return;
            }
            int touchEvent = e2.getAction();
            switch (touchEvent) {
                case MotionEvent.ACTION_DOWN:
                    chartLongPressListener.onLongPressStart(e2, touchPosition);

                    break;
                case MotionEvent.ACTION_MOVE:
                    chartLongPressListener.onLongPressMove(e2, touchPosition);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    chartLongPressListener.onLongPressEnd(e2, touchPosition);
                    break;
            }
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Reports flings as handled without moving the viewport.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt from the current children so the list matches the view hierarchy at its new
        // size.
        chartViews.clear();
        chartViews.addAll(collectChartViews(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        chartViews.clear();
        chartViews.addAll(collectChartViews(this));
    }

    private void initGestureDetectors() {
        scaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        gestureDetector = new GestureDetectorCompat(getContext(), this);
        scroller = new OverScroller(getContext());
    }


    /**
     * Depth-first walk in child order that collects BaseChartView descendants. A chart's own
     * children are not searched, and a view that is not a group yields an empty list.
     */
    private List<BaseChartView> collectChartViews(View view) {
        List<BaseChartView> chartViews = new ArrayList<>();
        if (view == null) {
            return chartViews;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int len = viewGroup.getChildCount();
            for (int i = 0; i < len; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof BaseChartView) {
                    chartViews.add((BaseChartView) child);
                } else {
                    chartViews.addAll(collectChartViews(child));
                }
            }
        }
        return chartViews;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        System.out.println("onInterceptTouchEvent:"+ev.getAction());

        // While a gesture is in progress, asks ancestors not to take over this event stream.
        if (scrolling ||
                scaling ||
                longPressing) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        System.out.println("onTouchEvent:"+ev.getAction());

        if (
                scrolling ||
                        scaling ||
                longPressing) {
            requestDisallowInterceptTouchEvent(true);
        }
        //对当前的主要事件进行判断
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends a long press on the chart under the finger, else on the last chart touched,
                // else on the first collected chart with the raw, unconverted event. Each of these
                // must implement OnChartTouchListener, since it is cast without a check.
                if (isLongPressing()) {
                    BaseChartView chartView = findChartViewAt((int) ev.getRawX(), (int) ev.getRawY());
                    if (chartView == null) {
                        chartView = lastChartView;
                    }
                    if (chartView != null) {
                        MotionEvent event = toChartEvent(chartView, ev);
                        OnChartTouchListener listener = (OnChartTouchListener) chartView;
                        listener.onTouchUp(event);
                        event.recycle();
                        dispatchTouchToChart(chartView, ev);

                    } else {
                        if (chartViews.size()>0){
                            OnChartTouchListener listener = (OnChartTouchListener) chartViews.get(0);
                            listener.onTouchUp(ev);

                            dispatchTouchToChart(chartViews.get(0), ev);
                        }

                    }
                }
                // All gesture flags clear on up or cancel, before the detectors see this event.
                scaling = false;
                longPressing = false;
                scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // During a long press, every move is sent as a touch move to the chart under the
                // finger, or else to the last chart touched.
                if (isLongPressing()) {
                    BaseChartView chartView = findChartViewAt((int) ev.getRawX(), (int) ev.getRawY());
                    if (chartView == null) {
                        chartView = lastChartView;
                        System.out.println("mLasChartView" + lastChartView);
                    }
                    if (chartView != null) {
                        MotionEvent event = toChartEvent(chartView, ev);
                        OnChartTouchListener listener = (OnChartTouchListener) chartView;

                        listener.onTouchMove(event);
                        event.recycle();
                        dispatchTouchToChart(chartView, ev);
                    }
                }
                break;
        }


        // Two or more pointers route the event to the scale detector only; a single pointer goes
        // to the gesture detector.
        scaling = ev.getPointerCount() > 1;

        if (!scaling) {
            gestureDetector.onTouchEvent(ev);
        } else {
            if (lastEvent != null) {
                lastEvent.recycle();
            }
            // During a pinch the anchor follows the latest event, so a drag after it measures from
            // here rather than from the old down position.
            lastEvent = MotionEvent.obtain(ev);
            scaleGestureDetector.onTouchEvent(ev);
        }

        BaseChartView chartView = findChartViewAt((int) ev.getRawX(), (int) ev.getRawY());
        if (chartView != null) {
            // Tracked after every event, so a long press off the charts still has a target.
            lastChartView = chartView;
        }
        // Consumes every event so that this view receives the whole gesture.
        return true;
    }

    /**
     * 设置开始点的绘制
     */
    public void setStartPosition(int position) {
        // Needs at least one collected chart. It sets the first chart's start position and
        // redraws.
        BaseChartView chartView = chartViews.get(0);
        ChartAdapterApi adapter = chartView.getAdapter();
        if (adapter == null) {
            return;
        }
        //调整数据展示的开始位置
        adapter.getChartData().setStartPosition(position);
        adapter.notifyDataInvalidated();
    }


    /**
     * 数据变化监听器
     *
     * @param onViewportChangeListener
     */
    public void setOnChartChangeListener(OnChartChangeListener onViewportChangeListener) {
        this.onChartChangeListener = onViewportChangeListener;
    }

    public void setOnChartLongPressListener(OnChartLongPressListener onChartLongPressListener) {
        this.chartLongPressListener = onChartLongPressListener;
    }


    public void setScrollEnable(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setScaleEnable(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }


}
