package app.listener;

import RefreshHost.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import state.ValueRange;

public interface ChartRangeListener {
    /**
     * Restricted to library and subclass use; reports the current and maximum high-low ranges.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onRangeChanged(@NonNull RefreshLayout chartView, @NonNull ValueRange currentHighLow, @NonNull ValueRange maxHighLow);
}
