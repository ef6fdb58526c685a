/*
 * Wraps a list of OriginalKLineInfo under the ChartRenderer type.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class OriginalKLineData implements ChartRenderer {

    List<OriginalKLineInfo> klines;

    /**
     * Null yields a fresh, unstored empty list on each call; additions to it are lost.
     */
    public List<OriginalKLineInfo> getKlines() {
        return klines == null ? new ArrayList<OriginalKLineInfo>() : klines;
    }

    public void setKlines(List<OriginalKLineInfo> klines) {
        this.klines = klines;
    }
}
