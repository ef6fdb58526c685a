/*
 * A single-method callback that gets a non-null RefreshLayout when a change happens.
 */
package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface ChartSelectListener {
    void onChartChanged(@NonNull RefreshLayout chartView);
}
