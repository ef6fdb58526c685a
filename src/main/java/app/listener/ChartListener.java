package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * All refresh-layout callbacks in one listener: header and footer movement and finish, plus the
 * refresh, load-more and state callbacks of the three listeners it extends.
 */
public interface ChartListener extends ChartRangeListener, ChartScrollListener, ChartSelectListener {

    void onBarUpdated(RefreshHeader series, boolean added, float firstValue, int updateIndex, int updateCounter, int updateEndIndex);

    void onBarAdded(RefreshFooter series, boolean updated, float firstValue, int updateIndex, int updateCounter, int updateEndIndex);

    void onVisibilityChanged(RefreshFooter series, boolean isVisible);

    void onIndexChanged(RefreshFooter series, int visibleOhlcIndex, int visibleOhlcWidth);

    void onVolumeChanged(RefreshFooter series, int visibleVolumeIndex, int visibleVolumeWidth);

    void onSeriesToggled(RefreshHeader group, boolean frameRemoved);

    void onSeriesScrolled(RefreshHeader seriesGroup, int scrollX, int scrollIndex);

    void onSeriesChanged(RefreshHeader seriesGroup, int width, int highestVisibleIndex);
}
