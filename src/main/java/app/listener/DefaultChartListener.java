package app.listener;

import RefreshHost.ChartSeries;
import RefreshHost.ChartSeriesGroup;
import RefreshHost.RefreshLayout;

import androidx.annotation.NonNull;

import state.ValueRange;

/**
 * 默认监听器
 */

public class DefaultChartListener implements ChartListener {

  /**
   * Every callback in this class is an empty no-op. Subclass it and override only the events you
   * need, and the rest stay silent.
   */
  @Override public void onBarUpdated(ChartSeriesGroup series, boolean added, float firstValue, int updateIndex, int updateCounter, int updateEndIndex) {

  }

  @Override public void onBarAdded(ChartSeries series, boolean updated, float firstValue, int updateIndex, int updateCounter, int updateEndIndex) {

  }

  @Override public void onVisibilityChanged(ChartSeries series, boolean isVisible) {

  }

  @Override public void onIndexChanged(ChartSeries series, int visibleOhlcIndex, int visibleOhlcWidth) {

  }

  @Override public void onVolumeChanged(ChartSeries series, int visibleVolumeIndex, int visibleVolumeWidth) {

  }

  @Override public void onSeriesToggled(ChartSeriesGroup group, boolean frameRemoved) {

  }

  @Override public void onChartChanged(@NonNull RefreshLayout chartView) {

  }

  @Override public void onChartScrolled(@NonNull RefreshLayout chartView) {

  }

  @Override public void onSeriesScrolled(ChartSeriesGroup seriesGroup, int scrollX, int scrollIndex) {

  }

  @Override public void onSeriesChanged(ChartSeriesGroup seriesGroup, int width, int highestVisibleIndex) {

  }

  /**
   * Does nothing, so range changes are ignored unless a subclass overrides this.
   */
  @Override public void onRangeChanged(@NonNull RefreshLayout chartView, @NonNull ValueRange currentHighLow, @NonNull ValueRange maxHighLow) {

  }
}
