package com.zalvoro.chart.data;

import android.content.Context;

import com.norvaza.kconfig.ChartType;

/**
 * Whether the values of a main-chart indicator may be shown, by its chart type.
 */
public final class IndicatorPermission {

    private IndicatorPermission() {
    }

    /**
     * The main-chart key of type, such as "Main_CPX", as {@link ChartSettings#isEnabled}.
     */
    public static boolean isGranted(Context context, ChartType type) {
        return ChartSettings.isEnabled(context, "Main_" + type.name());
    }
}
