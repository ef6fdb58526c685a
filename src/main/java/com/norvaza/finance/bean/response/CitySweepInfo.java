/*
 * Summarises a risk sweep as counts of high-risk, at-risk and already hedged stocks, plus the
 * high-risk share. It is Serializable, so instances can be serialized whole.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.io.Serializable;

public class CitySweepInfo implements ChartRenderer, Serializable {

    private int highRiskCount;//高风险个股数量
    /**
     * A String held as supplied; it is not computed from highRiskCount or any other count here.
     */
    private String highRiskPer;//高风险个股占比
    private int riskCount;//存在风险个股数量
    private int optCount;//已避险个股数量

    public int getHighRiskCount() {
        return highRiskCount;
    }

    public String getHighRiskPer() {
        return highRiskPer;
    }

    public int getOptCount() {
        return optCount;
    }

    public int getRiskCount() {
        return riskCount;
    }

    public void setHighRiskCount(int highRiskCount) {
        this.highRiskCount = highRiskCount;
    }

    public void setHighRiskPer(String highRiskPer) {
        this.highRiskPer = highRiskPer;
    }

    public void setOptCount(int optCount) {
        this.optCount = optCount;
    }

    public void setRiskCount(int riskCount) {
        this.riskCount = riskCount;
    }
}
