/*
 * Pairs an indicator name with a checked flag, both given to the constructor and changeable
 * through setters; getIndicatorName returns an empty string in place of null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class IndicatorInfo implements ChartRenderer {

    private String indicatorName;
    private boolean check;

    /**
     * There is no no-argument constructor, so each instance needs both values up front.
     */
    public IndicatorInfo(String indicatorName, boolean check) {
        this.indicatorName = indicatorName;
        this.check = check;
    }

    public String getIndicatorName() {
        return indicatorName == null ? "" : indicatorName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }
}
