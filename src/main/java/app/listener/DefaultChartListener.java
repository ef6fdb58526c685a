/*
 * A no-op ChartListener in which every callback has an empty body, so a subclass can override only
 * the events it cares about. onChartChanged, onChartScrolled and onRangeChanged match the
 * signatures of the select, scroll and range listener interfaces. Nothing is stored or passed on,
 * so calls in any order or with any arguments have no effect.
 */
package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 默认监听器
 */

public class DefaultChartListener implements ChartListener {

  /**
   * The five numeric update parameters are ignored here; a subclass must override this method to
   * use them.
   */
  @Override public void onBarUpdated(RefreshHeader series, boolean added, float firstValue, int updateIndex, int updateCounter, int updateEndIndex) {

  }

  @Override public void onBarAdded(RefreshFooter series, boolean updated, float firstValue, int updateIndex, int updateCounter, int updateEndIndex) {

  }

  @Override public void onVisibilityChanged(RefreshFooter series, boolean isVisible) {

  }

  @Override public void onIndexChanged(RefreshFooter series, int visibleOhlcIndex, int visibleOhlcWidth) {

  }

  @Override public void onVolumeChanged(RefreshFooter series, int visibleVolumeIndex, int visibleVolumeWidth) {

  }

  @Override public void onSeriesToggled(RefreshHeader group, boolean frameRemoved) {

  }

  @Override public void onChartChanged(@NonNull RefreshLayout chartView) {

  }

  @Override public void onChartScrolled(@NonNull RefreshLayout chartView) {

  }

  @Override public void onSeriesScrolled(RefreshHeader seriesGroup, int scrollX, int scrollIndex) {

  }

  @Override public void onSeriesChanged(RefreshHeader seriesGroup, int width, int highestVisibleIndex) {

  }

  /**
   * Both RefreshState arguments are ignored; an overriding subclass gets them as non-null, per the
   * annotations.
   */
  @Override public void onRangeChanged(@NonNull RefreshLayout chartView, @NonNull RefreshState currentHighLow, @NonNull RefreshState maxHighLow) {

  }
}
