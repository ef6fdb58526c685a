package com.zalvoro.chart.data;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.utils.JsonUtils;
import com.zalvoro.chart.bean.IndicatorBean;
import com.zalvoro.chart.bean.NormInfo;

import java.util.List;

import app.prefs.AppPrefs;

/**
 * What the K-line chart shows: the indicator lines computed over its bars, and whether the values
 * of a paid indicator may be shown.
 */
public final class ChartSettings {

    private ChartSettings() {
    }

    /**
     * Whether the values of the indicator under key (such as "Vice_ZLQF") may be shown: the
     * authority of its entry in the cached indicator list ("normList"), as
     * IndicatorUtils.isAuthorized reads it; an indicator not in the list is shown. The chart shows
     * "--" for the others.
     */
    public static boolean isEnabled(Context context, String key) {
        List<NormInfo> infos = JsonUtils.parseList(AppPrefs.getString(context, "normList", ""), NormInfo.class);
        for (NormInfo info : infos) {
            if (TextUtils.equals(key, info.getIndicators_marking())) {
                return info.isIs_authority();
            }
        }
        return true;
    }

    /**
     * Computes the moving averages, BOLL, BIAS, KDJ, SAR and RSI over bars whose MACD is done.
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
