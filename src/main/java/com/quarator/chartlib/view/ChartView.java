package com.quarator.chartlib.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.quarator.chartlib.adapter.ChartAdapterApi;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.OnChartClickListener;

/**
 * A chart drawn by its adapter: the view gives the adapter's viewport its plot area (the view
 * less its padding), redraws when the adapter reports a change and, when the visible range is
 * moved (the adapter reports its data invalidated), passes that range on to the linked charts.
 */
public class ChartView extends View implements BaseChartView {

    protected ChartAdapterApi adapter;
    private OnChartClickListener onChartClickListener;
    private BaseChartView[] linkedCharts = new BaseChartView[0];

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshChart();
        }

        @Override
        public void onInvalidated() {
            syncLinkedCharts();
            refreshChart();
        }
    };

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ChartAdapterApi getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ChartAdapterApi adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            applyContentArea(getWidth(), getHeight());
        }
        refreshChart();
    }

    @Override
    public OnChartClickListener getOnChartClickListener() {
        return onChartClickListener;
    }

    public void setOnChartClickListener(OnChartClickListener listener) {
        this.onChartClickListener = listener;
    }

    @Override
    public void setLinkedCharts(BaseChartView... charts) {
        this.linkedCharts = charts == null ? new BaseChartView[0] : charts;
    }

    /** Links the given charts to this one; see {@link #setLinkedCharts}. */
    public void linkCharts(BaseChartView... charts) {
        setLinkedCharts(charts);
    }

    /** Redraws; may be called from any thread. */
    public void refreshChart() {
        postInvalidate();
    }

    /** Drops the adapter's data and redraws empty. */
    public void reset() {
        if (adapter != null) {
            adapter.clearData();
        }
        refreshChart();
    }

    @Override
    public void release() {
        setAdapter(null);
        linkedCharts = new BaseChartView[0];
    }

    public void recycle() {
        release();
    }

    private void syncLinkedCharts() {
        if (adapter == null) {
            return;
        }
        ChartViewport viewport = adapter.getChartData();
        for (BaseChartView chart : linkedCharts) {
            // notifyDataChanged only redraws the linked chart, so the range is not passed back.
            if (chart != null && chart != this && chart.getAdapter() != null) {
                chart.getAdapter().getChartData().copyFrom(viewport);
                chart.getAdapter().notifyDataChanged();
            }
        }
    }

    private void applyContentArea(int width, int height) {
        if (adapter == null || width == 0 || height == 0) {
            return;
        }
        ChartRect area = new ChartRect();
        area.setChartSize(width, height);
        area.setRect(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        adapter.getChartData().setMatrix(new ChartMatrix(area));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyContentArea(w, h);
    }

    /**
     * Draws after mapping the viewport's visible entries (offset on) and its padded value range
     * onto the plot area, and back for touches.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter != null) {
            ChartViewport viewport = adapter.getChartData();
            if (viewport.getDataSets() != null && viewport.getMatrix() != null) {
                viewport.recalculateExtremes();
                float height = viewport.getViewMax() - viewport.getViewMin();
                viewport.getMatrix().setViewMatrices(viewport.getWidth(), height, viewport.getOffset(), viewport.getViewMin());
                viewport.getMatrix().setDataMatrices(viewport.getWidth(), height, viewport.getOffset(), viewport.getViewMin());
            }
            adapter.draw(canvas);
        }
    }
    /** Stops handing moved ranges to chart; the other linked charts stay. */
    public void unlinkChart(BaseChartView chart) {
        List<BaseChartView> charts = new ArrayList<>(Arrays.asList(linkedCharts));
        charts.remove(chart);
        linkedCharts = charts.toArray(new BaseChartView[0]);
    }
}
