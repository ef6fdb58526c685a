package com.zalvoro.chart.data;

import android.content.Context;

import com.norvaza.finance.utils.IndicatorUtils;
import com.zalvoro.chart.bean.IndicatorBean;

import java.util.List;

/**
 * What the K-line chart shows: the indicator lines computed over its bars, and whether the values
 * of a paid indicator may be shown.
 */
public final class ChartSettings {

    private ChartSettings() {
    }

    /**
     * Whether the values of the indicator under key (such as "Vice_ZLQF") may be shown; the chart
     * shows "--" for an indicator the user is not authorized for.
     */
    public static boolean isEnabled(Context context, String key) {
        return IndicatorUtils.isAuthorized(key);
    }

    /**
     * Computes the moving averages, BOLL, BIAS, KDJ, SAR and RSI over bars whose MACD is done.
     * The averages come first because computeBoll reads them.
     */
    public static void applyToChartData(List<IndicatorBean> data) {
        StockIndicators.computeMovingAverages(data);
        StockIndicators.computeBoll(data);
        StockIndicators.computeBias(data);
        StockIndicators.computeKdj(data);
        StockIndicators.computeSar(data);
        StockIndicators.computeRsi(data);
    }
}
