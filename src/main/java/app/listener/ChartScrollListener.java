/*
 * A single-method callback that gets a non-null RefreshLayout when a scroll happens.
 */
package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface ChartScrollListener {
    void onChartScrolled(@NonNull RefreshLayout chartView);
}
