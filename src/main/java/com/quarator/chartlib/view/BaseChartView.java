package com.quarator.chartlib.view;

import com.quarator.chartlib.adapter.ChartAdapterApi;

import listener.OnChartClickListener;

/**
 * A chart a {@link GroupChartView} drives: it draws what its adapter holds and can be linked to
 * other charts that then follow its visible range.
 */
public interface BaseChartView {

    ChartAdapterApi getAdapter();

    void setAdapter(ChartAdapterApi adapter);

    OnChartClickListener getOnChartClickListener();

    /** Charts that take this chart's visible range whenever it changes. */
    void setLinkedCharts(BaseChartView... charts);

    /** Lets go of the adapter and the linked charts. */
    void release();
}
