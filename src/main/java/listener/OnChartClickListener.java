package listener;

import android.view.View;

/**
 * Tap on one chart of a group chart; {@code view} is the chart tapped.
 */
public interface OnChartClickListener {
    void onChartClick(View view);
}
