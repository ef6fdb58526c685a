/*
 * A one-method callback that gets a RefreshLayout and two RefreshState values; RestrictTo limits
 * its use to library, library-group and subclass code.
 */
package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface ChartRangeListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onRangeChanged(@NonNull RefreshLayout chartView, @NonNull RefreshState currentHighLow, @NonNull RefreshState maxHighLow);
}
