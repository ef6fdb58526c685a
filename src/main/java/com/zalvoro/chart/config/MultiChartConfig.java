/*
 * Base chart config that also carries three child configs; it only stores and returns them, and
 * its own range and layout come from BaseChartConfig unchanged.
 */
package com.zalvoro.chart.config;

public class MultiChartConfig extends BaseChartConfig {
    /**
     * Null until its setter runs; nothing in this class reads them.
     */
    private ChartConfig firstConfig;
    private ChartConfig secondConfig;
    private ChartConfig thirdConfig;

    public ChartConfig getThirdConfig() {
        return thirdConfig;
    }


    public ChartConfig getSecondConfig() {
        return secondConfig;
    }


    public ChartConfig getFirstConfig() {
        return firstConfig;
    }

    public void setThirdConfig(ChartConfig thirdConfig) {
        this.thirdConfig = thirdConfig;
    }

    public void setSecondConfig(ChartConfig secondConfig) {
        this.secondConfig = secondConfig;
    }

    public void setFirstConfig(ChartConfig firstConfig) {
        this.firstConfig = firstConfig;
    }
}
