package com.norvaza.finance.utils;

import com.quarator.chartlib.data.BaseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Puts the data sets of several selected indicators into one list for one chart.
 */
public class ChartDataMerger {

    /**
     * The data sets of each key in keys, in the keys' order; keys with no data add nothing.
     */
    public static List<BaseData> merge(Map<String, List<BaseData>> chartData, List<String> keys) {
        List<BaseData> merged = new ArrayList<>();
        for (String key : keys) {
            List<BaseData> dataSets = chartData.get(key);
            if (dataSets != null) {
                merged.addAll(dataSets);
            }
        }
        return merged;
    }
}
