/*
 * Wraps a list of IndicatorsRecordInfo together with two daily counters. Each value is only stored
 * and returned, so the list and the counts are never checked against each other.
 */
package com.norvaza.finance.bean.response;

import com.zalvoro.chart.bean.IndicatorsRecordInfo;

import chart.ChartRenderer;

import java.util.List;

public class UserRecordInfo implements ChartRenderer {

    private List<IndicatorsRecordInfo> indicatorsRecord;

    public List<IndicatorsRecordInfo> getIndicatorsRecord() {
        return indicatorsRecord;
    }

    public void setIndicatorsRecord(List<IndicatorsRecordInfo> indicatorsRecord) {
        this.indicatorsRecord = indicatorsRecord;
    }

    /**
     * Declared after the list accessors; setting todayRecordCount does not update
     * todaySurplusCount.
     */
    private int todayRecordCount;
    private int todaySurplusCount;

    public int getTodayRecordCount() {
        return todayRecordCount;
    }

    public int getTodaySurplusCount() {
        return todaySurplusCount;
    }

    public void setTodayRecordCount(int todayRecordCount) {
        this.todayRecordCount = todayRecordCount;
    }

    public void setTodaySurplusCount(int todaySurplusCount) {
        this.todaySurplusCount = todaySurplusCount;
    }
}
