/*
 * Pairs one chart type with a selected flag. The only constructor sets both, and the setters
 * change them later; there is no no-argument constructor.
 */
package com.norvaza.finance.bean;

import com.norvaza.kconfig.ChartType;

public class NormListInfo {

    private ChartType chartType;

    private boolean isSelect;

    public NormListInfo(ChartType chartType, boolean isSelect) {
        this.chartType = chartType;
        this.isSelect = isSelect;
    }

    public ChartType getChartType() {
        return chartType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    /**
     * The flag is read with isSelect() and written with setSelect, so bean tools see a property
     * named select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
