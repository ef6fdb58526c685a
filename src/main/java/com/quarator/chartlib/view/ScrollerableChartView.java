/*
 * A ChartView that receives long-press callbacks from its parent group and stores the finger
 * position in its viewport. A long press and each move mark the touch active and inertial, while
 * release marks both off at the final position. Each handler redraws, and each does nothing while
 * the adapter or its viewport is null.
 */
package com.quarator.chartlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.quarator.chartlib.adapter.ChartAdapterApi;
import com.quarator.chartlib.data.ChartViewport;

import listener.OnChartTouchListener;

public class ScrollerableChartView extends ChartView implements OnChartTouchListener {

    public ScrollerableChartView(Context context) {
        this(context, null);
    }

    public ScrollerableChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollerableChartView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        
    }

    /**
     * 当前的长按事件中断
     */
    @Override
    public void onTouchUp(MotionEvent event) {
        if (adapter == null) {
            return;
        }

        ChartViewport viewport = adapter.getChartData();
        if (viewport == null) {
            return;
        }
        // The position is read as given, so it is relative to this chart only when the caller
        // converted it.
        viewport.setTouchPoint(event.getX(), event.getY());
        viewport.setTouchActive(false);
        viewport.setInertial(false);
        refreshChart();
    }

    /**
     * 长按事件中的滑动状态
     */
    @Override
    public void onTouchMove(MotionEvent event) {
        if (adapter == null) {
            return;
        }

        ChartViewport viewport = adapter.getChartData();
        if (viewport == null) {
            return;
        }
        viewport.setTouchPoint(event.getX(), event.getY());
        // Keeps the touch active while the finger moves, so the stored point follows it.
        viewport.setTouchActive(true);
        viewport.setInertial(true);

        refreshChart();
    }

    /**
     * 当前的chart 发生长按事件
     */
    @Override
    public void onChartLongPress(MotionEvent event) {
        if (adapter == null) {
            return;
        }

        ChartViewport viewport = adapter.getChartData();
        if (viewport == null) {
            return;
        }
        viewport.setTouchPoint(event.getX(), event.getY());
        viewport.setTouchActive(true);
        viewport.setInertial(true);
        refreshChart();
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void setAdapter(ChartAdapterApi adapter) {
        super.setAdapter(adapter);
    }
}
